// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec, the delegate type of DelayedFactory.
package unnamed;

public interface FiniteAnimationSpec extends CallFactory {
}
