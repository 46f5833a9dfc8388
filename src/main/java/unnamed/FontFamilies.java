/*
 * Shared font family constants: the system default, plus sans-serif and monospace families, each
 * paired with a display name.
 */
package unnamed;

public abstract class FontFamilies {
	public static final SystemFontFamily DEFAULT = new SystemFontFamily();
	public static final NamedFontFamily SANS_SERIF = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
	public static final NamedFontFamily MONOSPACE = new NamedFontFamily("monospace", "FontFamily.Monospace");
}
