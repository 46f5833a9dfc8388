// Stand-in for kotlin.text.MatchResult.groupValues under a renamed name: the text of group i.
package unnamed;

public interface MatchGroups {
    Object get(int index);
}
