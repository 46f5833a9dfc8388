// Compose stand-in: androidx.compose.material3.IconKt.Icon: an Icon node labelled with its content description.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-126890956);
        ScreenNode node = MaterialNodes.open(composer, "Icon", modifier);
        node.label = contentDescription;
        composer.end(true);
        composer.endReplaceGroup();
    }
}
