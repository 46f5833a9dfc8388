// Stand-in for static helpers: compose-ui TouchBoundsExpansion packing, a material composable providing a content color to its content (ProvideContentColorTextStyle-like), and kotlin.text findNext.
package unnamed;

import java.util.regex.Matcher;

public final class ComposeRegexHelpers {
    // Each side is kept to 15 bits, start lowest; the top bit marks the layout-direction-aware form.
    public static long touchBoundsExpansion(int start, int top, int end, int bottom) {
        return side(start, 0) | side(top, 1) | side(end, 2) | side(bottom, 3) | Long.MIN_VALUE;
    }

    private static long side(int value, int index) {
        return (long) (Math.min(value, 0x7fff) & 0x7fff) << (index * 15);
    }

    public static void provideContentColorTextStyle(long color, ProvidedTextStyle style, ComposableLambda content, Composer composer, int changed) {
        composer.provide(new ProvidedValue[]{ContentColorLocal.KEY.provides(new ColorValue(color))}, content, changed >> 3 & 14);
    }

    public static RegexMatch findNext(Matcher matcher, int from, CharSequence input) {
        return MatchFinder.find(matcher, from, input);
    }
}
