// Stand-in for androidx.compose.ui.draw.ClipKt and foundation BorderKt: clip and border elements, nothing is drawn.
package unnamed;

public final class DrawModifiers {
    public static Modifier clip(ModifierChain modifier, Shape shape) {
        return modifier.then(new PlainElement("clip", shape));
    }

    public static Modifier border(ModifierChain modifier, float width, long color, Shape shape) {
        return modifier.then(new PlainElement("border", width, color, shape));
    }

    public static Modifier background(ModifierChain modifier, long color, Shape shape) {
        return modifier.then(new PlainElement("background", color, shape));
    }
}
