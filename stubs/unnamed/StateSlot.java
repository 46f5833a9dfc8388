// Stand-in for an object saved in SuspendContinuation's frame (library type not determined).
package unnamed;

public final class StateSlot {
}
