package unnamed;

/** What to do with an attachment; the order is relied on. */
public enum ActionKind {
    Open, Share, Save
}
