// Stand-in for foundation SelectionMagnifierKt defaults (MagnifierSpringSpec).
package unnamed;

public final class SelectionDefaults {
    public static final AnimSpec SPEC = new AnimSpec(1.0F, 1500.0F, new ValueBox(MagnifierDefaults.displacementThreshold));
}
