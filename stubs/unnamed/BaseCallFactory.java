// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under the name some files use.
package unnamed;

public interface BaseCallFactory extends CallFactory {
}
