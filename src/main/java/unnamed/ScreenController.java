/*
 * Dispatches a MailboxStateHandler on the main phase when started (argument 7) and on each screen
 * event (argument 6).
 */
package unnamed;

public final class ScreenController extends BaseNode implements ScreenListener {
    public MailboxStateHandler uiState;

    @Override
    public final void onStart() {
        ComposeNodeUtils.dispatch(this, Phase.MAIN, new MailboxStateHandler(7));
    }

    @Override
    public final void onEvent(ScreenEvent nw) {
        ComposeNodeUtils.dispatch(this, Phase.MAIN, new MailboxStateHandler(6));
        // Fails with NullPointerException if uiState was never set.
        uiState.getClass();
    }
}
