// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (create = vectorize).
package unnamed;

public interface CallFactory {
    CallResult create(CallRequest converter);
}
