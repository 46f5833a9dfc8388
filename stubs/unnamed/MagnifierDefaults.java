// Stand-in for foundation SelectionMagnifier defaults: the Offset converter and the displacement threshold (0.01, 0.01).
package unnamed;

public final class MagnifierDefaults {
    public static final TwoWayConverter converter = AnimationThreshold.OFFSET;
    public static final long displacementThreshold = OffsetPacking.pack(0.01F, 0.01F);
}
