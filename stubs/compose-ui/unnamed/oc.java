// Stand-in for the receiver scope of a composable content lambda (AnimatedVisibilityScope / ColumnScope) under its obfuscated name.
package unnamed;

public interface oc {
}
