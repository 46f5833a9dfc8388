// Stand-in for the function reference MatchResult::value under a renamed name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MatchCollector implements Function1 {
    public static final MatchCollector INSTANCE = new MatchCollector();

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).value();
    }
}
