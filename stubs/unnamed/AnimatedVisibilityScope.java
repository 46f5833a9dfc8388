// Stand-in for androidx.compose.animation.AnimatedVisibilityScope, the receiver of AnimatedVisibility content.
package unnamed;

public interface AnimatedVisibilityScope {
}
