package unnamed;

/** The row change that locks or unlocks a message. */
public final class LockAction implements SelectionValue {
}
