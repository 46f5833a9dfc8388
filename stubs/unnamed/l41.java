// Stand-in for kotlin.text.MatchResult under its obfuscated name (a = groupValues, c = value, d = next).
package unnamed;

public interface l41 {
    Object a();

    String c();

    l41 d();

    Object range();
}
