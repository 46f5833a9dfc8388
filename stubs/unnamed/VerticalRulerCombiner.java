// Stand-in for the RectRulers vertical-ruler combiner (0 = the maximum of the rulers' start edges, 1 = the minimum of their end edges).
package unnamed;

public final class VerticalRulerCombiner {
    public final EdgeRuler[] rulers;
    public final int kind;

    public VerticalRulerCombiner(EdgeRuler[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
