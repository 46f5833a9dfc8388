// Stand-in for androidx.compose.animation.core.AnimationState: an observed value; a write recomposes its readers.
package unnamed;

/**
 * Keeps only the value, without the velocity, frame times or running flag that AnimationState has.
 */
public final class AnimatedState implements StateHolder, MutableValue {
    private Object value;

    public AnimatedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        StateReads.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            StateReads.write(this);
        }
    }
}
