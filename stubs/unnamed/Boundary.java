// Stand-in for androidx.compose.animation.core.AnimationVector.
package unnamed;

public class Boundary {
}
