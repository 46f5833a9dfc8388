// Stand-in for TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound and kotlin.text's Matcher.findNext, reached under one name.
package unnamed;

import java.util.regex.Matcher;

public final class TextHelpers {
    public static boolean isHandleVisible(SyncOptions manager, boolean isStartHandle) {
        return manager.state != null && manager.state.hasFocus();
    }

    public static <T> T find(Matcher matcher, int from, CharSequence input) {
        return (T) MatchFinder.find(matcher, from, input);
    }
}
