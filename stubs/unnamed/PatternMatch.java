// Stand-in for kotlin.text.MatchResult seen through its groups (the group values).
package unnamed;

public interface PatternMatch {
    Object getGroups();
}
