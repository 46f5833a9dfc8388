// Stand-in for the default spec object StateDefaults.DEFAULT holds (library type not determined).
package unnamed;

public final class DefaultSpec {
}
