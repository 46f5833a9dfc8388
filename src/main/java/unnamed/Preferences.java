package unnamed;

public final class Preferences {
    /** A preferences entry; what it draws is not known from its callers, so it only keeps its restart (IntStateEffect). */
    public static void draw(int index, long title, ComposerState composerState, int changed) {
        Composer composer = ((Composer) composerState).startRestartGroup(-1400213817);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntStateEffect(index, title, changed, 0);
        }
    }
}
