/*
 * Signal exception with a fixed message that marks the end of an anchored drag.
 */
package unnamed;

public final class AnchoredDragFinishedEvent extends SignalException {
    public AnchoredDragFinishedEvent() {
        super("Anchored drag finished", 0);
    }
}
