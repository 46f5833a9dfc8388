// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (font resolver and typeface tracker).
package unnamed;

public final class TextIntrinsics {
    public final Object fontResolver;
    public TypefaceTracker typefaceTracker;

    public TextIntrinsics(Object fontResolver) {
        this.fontResolver = fontResolver;
    }
}
