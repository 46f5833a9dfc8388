/*
 * Holds four edge rulers for a rectangle, built in one of two ways. Built from a name, each edge
 * is a plain EdgeRuler. Built from an array of other RectRulers, each edge combines the matching
 * edge of every element. Start and end edges use kind 1 with a VerticalRulerCombiner, and top and
 * bottom use kind 0 with a HorizontalRulerCombiner. The combiner's second argument is 0 for start
 * and top and 1 for end and bottom.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final int kind;
    public final Serializable source;
    public final EdgeRuler startEdge;
    public final EdgeRuler topEdge;
    public final EdgeRuler endEdge;
    public final EdgeRuler bottomEdge;

    /**
     * Reads every element's edges during construction, so each element must be non-null; an empty
     * array gives each combiner an empty array.
     */
    public RectRulers(RectRulers[] rectRulersArr) {
        this.kind = 0;
        this.source = rectRulersArr;
        int length = rectRulersArr.length;
        EdgeRuler[] rulerExprs = new EdgeRuler[length];
        for (int i = 0; i < length; i++) {
            rulerExprs[i] = ((RectRulers[]) this.source)[i].startEdge();
        }
        VerticalRulerCombiner startCombiner = new VerticalRulerCombiner(rulerExprs, 0);
        this.startEdge = new EdgeRuler(1, startCombiner);
        int length2 = ((RectRulers[]) this.source).length;
        EdgeRuler[] rulerExprs2 = new EdgeRuler[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            rulerExprs2[i2] = ((RectRulers[]) this.source)[i2].topEdge();
        }
        this.topEdge = new EdgeRuler(0, new HorizontalRulerCombiner(rulerExprs2, 0));
        int length3 = ((RectRulers[]) this.source).length;
        EdgeRuler[] rulerExprs3 = new EdgeRuler[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            rulerExprs3[i3] = ((RectRulers[]) this.source)[i3].endEdge();
        }
        VerticalRulerCombiner endCombiner = new VerticalRulerCombiner(rulerExprs3, 1);
        this.endEdge = new EdgeRuler(1, endCombiner);
        int length4 = ((RectRulers[]) this.source).length;
        EdgeRuler[] rulerExprs4 = new EdgeRuler[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            rulerExprs4[i4] = ((RectRulers[]) this.source)[i4].bottomEdge();
        }
        this.bottomEdge = new EdgeRuler(0, new HorizontalRulerCombiner(rulerExprs4, 1));
    }

    public final EdgeRuler bottomEdge() {
        int kind = this.kind;
        return this.bottomEdge;
    }

    public final EdgeRuler endEdge() {
        int kind = this.kind;
        return this.endEdge;
    }

    public final EdgeRuler startEdge() {
        int kind = this.kind;
        return this.startEdge;
    }

    /**
     * Kind 0 prints the joined source array; kind 1 prints the name as "RectRulers(name)".
     */
    @Override
    public final String toString() {
        int kind = this.kind;
        Serializable source = this.source;
        switch (kind) {
            case 0:
                return ArrayUtils.joinToString((RectRulers[]) source, null, 57);
            default:
                return "RectRulers(" + ((String) source) + ")";
        }
    }

    public final EdgeRuler topEdge() {
        int kind = this.kind;
        return this.topEdge;
    }

    /**
     * Named rulers carry no combiner; the name is kept only for toString.
     */
    public RectRulers(String name) {
        this.kind = 1;
        this.source = name;
        this.startEdge = new EdgeRuler(1, null);
        this.topEdge = new EdgeRuler(0, null);
        this.endEdge = new EdgeRuler(1, null);
        this.bottomEdge = new EdgeRuler(0, null);
    }
}
