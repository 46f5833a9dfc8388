// Stand-in for androidx.compose.ui.text.font.GenericFontFamily(name, fontFamilyName).
package unnamed;

public final class NamedFontFamily extends FontFamilies {
    public final String name;
    public final String fontFamilyName;

    public NamedFontFamily(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
