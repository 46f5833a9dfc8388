// Stand-in for the seed lambda of kotlin.text.Regex.findAll ({ regex.find(input, 0) }): the first match of the regex.
package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class FirstMatchFunction implements Function0 {
    public final int kind;
    public final Object regex;
    public final CharSequence input;

    public FirstMatchFunction(int kind, Object regex, CharSequence input) {
        this.kind = kind;
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object invoke() {
        // A Regex prints as its pattern.
        return MatchFinder.find(Pattern.compile(regex.toString()).matcher(input), 0, input);
    }
}
