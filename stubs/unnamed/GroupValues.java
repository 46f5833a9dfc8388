// Stand-in for kotlin.text.MatcherMatchResult.groupValues: the text of each group of a match ("" for a group that took
// no part).
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class GroupValues extends AbstractList {
    private final MatchResult match;

    public GroupValues(MatchResult match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String group = match.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
