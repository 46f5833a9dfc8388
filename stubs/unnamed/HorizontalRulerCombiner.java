// Stand-in for the RectRulers horizontal-ruler combiner (0 = the maximum of the rulers' top edges, 1 = the minimum of their bottom edges).
package unnamed;

public final class HorizontalRulerCombiner {
    public final EdgeRuler[] rulers;
    public final int kind;

    public HorizontalRulerCombiner(EdgeRuler[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
