// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver: the platform typeface for a family, weight and style.
package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    public TypefaceResult resolve(FontFamilies family, TextDecorations weight, int style, int synthesis) {
        String name = family instanceof NamedFontFamily ? ((NamedFontFamily) family).name : null;
        Typeface base = Typeface.create(name, Typeface.NORMAL);
        return new TypefaceResult(Typeface.create(base, weight.weight, style == 1));
    }
}
