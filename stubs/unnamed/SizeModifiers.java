// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMax*, width, height, size, widthIn, heightIn).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillMaxWidth = new FillModifier(1, 1.0F, "fillMaxWidth");
    public static final FillModifier fillMaxSize = new FillModifier(2, 1.0F, "fillMaxSize");

    public static Modifier width(ModifierChain modifier, float width) {
        return modifier.then(new PlainElement("width", width));
    }

    public static Modifier height(ModifierChain modifier, float height) {
        return modifier.then(new PlainElement("height", height));
    }

    public static Modifier size(ModifierChain modifier, float size) {
        return modifier.then(new PlainElement("size", size));
    }

    // mask bit 1: min omitted, bit 2: max omitted (Dp.Unspecified)
    public static Modifier widthIn(ModifierChain modifier, float min, float max, int mask) {
        return modifier.then(new PlainElement("widthIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    public static Modifier widthIn(ModifierChain modifier, float max, int mask) {
        // The mask argument is not read, so the minimum is always left unspecified (NaN) and the
        // maximum is always kept.
        return widthIn(modifier, Float.NaN, max, 1);
    }

    public static Modifier heightIn(ModifierChain modifier, float min, float max, int mask) {
        return modifier.then(new PlainElement("heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }
}
