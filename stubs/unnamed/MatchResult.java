// Stand-in for kotlin.text.MatcherMatchResult (a match of a Regex, with range, group values, value and next match).
package unnamed;

import java.util.regex.Matcher;

public final class MatchResult implements l41, PatternMatch {
    private final Matcher matcher;
    private final CharSequence input;

    public MatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched indices, both ends inclusive. */
    @Override
    public ReplyCodeRange range() {
        return new ReplyCodeRange(matcher.start(), matcher.end() - 1, 1);
    }

    @Override
    public GroupValues a() {
        return new GroupValues(matcher);
    }

    @Override
    public GroupValues getGroups() {
        return a();
    }

    @Override
    public String c() {
        return matcher.group();
    }

    @Override
    public MatchResult d() {
        return next();
    }

    /** The next match after this one; after an empty match the search starts one further. */
    public MatchResult next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        return nextIndex <= input.length() ? MatchFinder.find(matcher.pattern().matcher(input), nextIndex, input) : null;
    }
}
