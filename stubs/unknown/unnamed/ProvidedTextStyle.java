// Stand-in for the text style parameter of kh0.c (ProvideContentColorTextStyle-like; library type not determined).
package unnamed;

public final class ProvidedTextStyle {
}
