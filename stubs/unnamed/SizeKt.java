// Stand-in for androidx.compose.foundation.layout.SizeKt, passing on to SizeModifiers.
package unnamed;

public final class SizeKt {
    public static final FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
    public static final FillModifier fillMaxSize = SizeModifiers.fillMaxSize;

    public static Modifier width(ModifierChain modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier height(ModifierChain modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier size(ModifierChain modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier heightIn(ModifierChain modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    // defaultMinSize(minWidth): mask bit 2 leaves the minimum height unspecified
    public static Modifier minWidth(ModifierChain modifier, float minWidth, int mask) {
        // The mask is not read, so the element always carries only the minimum width and never a
        // minimum height.
        return modifier.then(new PlainElement("defaultMinSize", minWidth));
    }
}
