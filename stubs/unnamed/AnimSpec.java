// Stand-in for androidx.compose.animation.core.SpringSpec (damping ratio, stiffness, visibility threshold).
package unnamed;

/**
 * Identity equality here; SpringSpec compares all three fields.
 */
public final class AnimSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public AnimSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
