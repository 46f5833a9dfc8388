// Stand-in for the receiver scope of a composable content lambda (RowScope-like), unused by its callers.
package unnamed;

public interface ListItemScope {
}
