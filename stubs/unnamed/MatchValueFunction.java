// Stand-in for the function reference MatchResult::value: the matched text of a RegexMatch.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MatchValueFunction implements Function1 {
    public static final MatchValueFunction INSTANCE = new MatchValueFunction();

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).value();
    }
}
