package unnamed;

/** The last message list the view model kept (lastSnapshot); nothing sets it. */
public final class ListSnapshot {
}
