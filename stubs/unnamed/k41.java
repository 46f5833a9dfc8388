// Stand-in for kotlin.text.MatchGroupCollection under its obfuscated name: the text of group i.
package unnamed;

public interface k41 {
    Object get(int index);
}
