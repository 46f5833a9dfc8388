package unnamed;

import java.util.Comparator;

/**
 * Orders by the key its kind picks: the messages of a thread oldest first (12, 13), an account's
 * folders by kind and then path (24), and search and catch-up hits newest first (23, 25, 26, 28).
 */
public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 12:
            case 13:
                return ((MessageItem) left).receivedAt.compareTo(((MessageItem) right).receivedAt);
            case 24: {
                int byKind = ((MailFolder) left).kind.compareTo(((MailFolder) right).kind);
                return byKind != 0 ? byKind : ((MailFolder) left).path.compareTo(((MailFolder) right).path);
            }
            default:
                return ((Comparable) ((MessageInfo) right).receivedAt).compareTo(((MessageInfo) left).receivedAt);
        }
    }
}
