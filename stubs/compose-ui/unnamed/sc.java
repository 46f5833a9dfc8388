// Stand-in for androidx.compose.animation.core.AnimationResult (end state and reason).
package unnamed;

public final class sc {
    public final Object endState;
    public final int endReason;

    public sc(Object endState, int endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
