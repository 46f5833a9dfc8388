// Stand-in for kotlin.text.MatchResult seen through its groups (the group values) under a renamed name.
package unnamed;

public interface PatternMatch {
    Object getGroups();
}
