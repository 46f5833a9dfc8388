// Stand-in for androidx.compose.animation.core.MutableTransitionState (the visible-state boolean).
package unnamed;

public final class TransitionHolder {
    public final PolicyBinding visibleState;

    public TransitionHolder(boolean initiallyVisible) {
        visibleState = new PolicyBinding(initiallyVisible, null);
    }
}
