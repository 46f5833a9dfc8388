// Stand-in for the state type ThreadStateHolder holds (library type not determined).
package unnamed;

public final class ThreadState {
}
