// Stand-in for kotlin.text.RegexKt.findNext.
package unnamed;

import java.util.regex.Matcher;

public final class MatchFinder {
    private MatchFinder() {
    }

    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResult(matcher, input) : null;
    }
}
