// Stand-in for kotlin.text.MatchResult under its obfuscated name (a = groupValues, c = value, d = next).
package unnamed;

public interface RegexMatch {
    Object a();

    String c();

    RegexMatch d();

    Object range();
}
