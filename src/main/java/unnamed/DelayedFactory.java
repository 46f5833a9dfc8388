/*
 * Decorates another CallFactory: create asks the delegate for a call and wraps the result in an
 * OffsetTimeSource carrying delayMillis. Two instances are equal when both the delay and the
 * delegate match.
 */
package unnamed;

public final class DelayedFactory implements CallFactory {

    public final CallFactory delegate;
    public final long delayMillis;

    public DelayedFactory(FiniteAnimationSpec delegate, long delayMillis) {
        super();
        this.delegate = delegate;
        this.delayMillis = delayMillis;
    }

    @Override
    public final CallResult create(CallRequest request) {
        CallResult call = this.delegate.create(request);
        return new OffsetTimeSource(call, this.delayMillis);
    }

    @Override
    public final boolean equals(Object o) {
        boolean status = o instanceof DelayedFactory;
        boolean result;
        result = false;
        if (!status) {
            return false;
        } else if (((DelayedFactory) o).delayMillis == this.delayMillis) {
            if (CoroutineUtils.areEqual(((DelayedFactory) o).delegate, this.delegate)) {
                result = true;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashValue = this.delegate.hashCode();
        // Delegate hash times 31 plus the delay's hash, using the same two fields as equals.
        return hashValue * 31 + Long.hashCode(this.delayMillis);
    }
}
