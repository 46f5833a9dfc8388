// Stand-in for the base load state FailedState extends (library type not determined).
package unnamed;

public abstract class LoadState {
}
