// Stand-in for the animation-core VectorConverters (Float and Offset TwoWayConverters).
package unnamed;

public final class AnimationThreshold implements TwoWayConverter {
    public static final AnimationThreshold FLOAT = new AnimationThreshold("Float");
    public static final AnimationThreshold OFFSET = new AnimationThreshold("Offset");

    public final String name;

    public AnimationThreshold(String name) {
        this.name = name;
    }
}
