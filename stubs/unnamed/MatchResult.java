// Stand-in for kotlin.text.MatcherMatchResult (a match of a Regex, with range, group values, value and next match).
package unnamed;

import java.util.regex.Matcher;

public final class MatchResult extends TextRecord implements RegexMatch, PatternMatch {
    private final Matcher matcher;
    private final CharSequence input;

    // As a TextRecord: the matched text and the values of groups 1..n ("" for a group that took no part).
    public MatchResult(Matcher matcher, CharSequence input) {
        super(matcher.group(), groupValues(matcher));
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched indices, both ends inclusive. */
    @Override
    public ReplyCodeRange range() {
        return new ReplyCodeRange(matcher.start(), matcher.end() - 1, 1);
    }

    @Override
    public GroupValues groupValues() {
        return new GroupValues(matcher);
    }

    @Override
    public GroupValues getGroups() {
        return groupValues();
    }

    @Override
    public String value() {
        return matcher.group();
    }

    /** The next match after this one; after an empty match the search starts one further. */
    @Override
    public MatchResult next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        return nextIndex <= input.length() ? MatchFinder.find(matcher.pattern().matcher(input), nextIndex, input) : null;
    }

    private static java.util.List groupValues(Matcher matcher) {
        java.util.ArrayList<String> values = new java.util.ArrayList<>();
        for (int i = 1; i <= matcher.groupCount(); i++) values.add(matcher.group(i) != null ? matcher.group(i) : "");
        return values;
    }
}
