// Stand-in for androidx.compose.foundation.ImageKt.Image(bitmap, contentDescription, modifier): an "Image" node labelled by its description.
package unnamed;

public final class ImageComposables {
    public static void image(BitmapImage bitmap, String contentDescription, ModifierChain modifier, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeOps.constructor);
        } else {
            composer.useNode();
        }
        composer.set(modifier, UiNodeOps.setModifier);
        ScreenNode node = composer.currentNode();
        node.kind = "Image";
        node.label = contentDescription;
        composer.end(true);
    }
}
