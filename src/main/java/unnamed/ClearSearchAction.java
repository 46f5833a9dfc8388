package unnamed;

/** The mail action that clears the search. */
public final class ClearSearchAction implements MailAction, MailMutation {
    public static final ClearSearchAction INSTANCE = new ClearSearchAction();

    private ClearSearchAction() {
    }
}
