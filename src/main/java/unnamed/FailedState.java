/*
 * A LoadState variant that keeps the PointerInfo passed in as cause.
 */
package unnamed;

public final class FailedState extends LoadState {

    public final PointerInfo cause;

    public FailedState(PointerInfo cause) {
        this.cause = cause;
    }
}
