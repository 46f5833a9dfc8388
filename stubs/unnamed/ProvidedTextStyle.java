// Stand-in for the text style parameter of ComposeRegexHelpers.provideContentColorTextStyle (ProvideContentColorTextStyle-like; library type not determined).
package unnamed;

public final class ProvidedTextStyle {
}
