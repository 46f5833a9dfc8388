// Stand-in for androidx.compose.animation.core.AnimationResult (end state and reason).
package unnamed;

public final class AnimationResult {
    public final Object endState;
    public final int endReason;

    public AnimationResult(Object endState, int endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
