package unnamed;

/** An action item: a node carrying its modifier (click, tag); ActionEffect restarts it. */
public final class ActionComposables {
    public static void render(ModifierChain modifier, ComposerState state, int changed, int type) {
        Composer composer = ((Composer) state).startRestartGroup(-1283107291);
        MailWidgets.open(composer, "Box", modifier);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionEffect(modifier, changed, type);
        }
    }
}
