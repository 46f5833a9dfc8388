// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package unnamed;

public final class FillModifier extends PlainElement {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction, String name) {
        super(name, fraction);
        this.direction = direction;
        this.fraction = fraction;
    }
}
