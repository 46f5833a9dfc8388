// Stand-in for kotlin.text.MatchResult (its group values, value, next match and range).
package unnamed;

public interface RegexMatch {
    Object groupValues();

    String value();

    RegexMatch next();

    Object range();
}
