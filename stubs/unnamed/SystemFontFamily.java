// Stand-in for androidx.compose.ui.text.font.DefaultFontFamily (FontFamily.Default).
package unnamed;

public final class SystemFontFamily extends FontFamilies {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
