// Stand-in for androidx.compose.foundation.ImageKt.Image(bitmap, contentDescription, modifier): an "Image" node labelled by its description.
package unnamed;

public final class ImageComposables {
    public static void image(BitmapImage bitmap, String contentDescription, ModifierChain modifier, Composer composer) {
        MaterialNodes.open(composer, "Image", modifier).label = contentDescription;
        composer.end(true);
    }
}
