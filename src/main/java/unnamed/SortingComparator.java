/*
 * Compares mail-related items in one of several ways chosen by type, using target as the helper.
 * Most types delegate to another comparator held in target and break ties with a case-insensitive
 * key. Type 1 instead ranks items by where a query string matches. Lowercasing uses Locale.ROOT,
 * so ordering does not change with the device locale.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Comparator;
import java.util.Locale;

public final class SortingComparator implements Comparator {
    public final int type;
    public final Object target;

    /**
     * Wrapping a plain comparator always selects type 7, which breaks ties by the items' sort
     * order.
     */
    public SortingComparator(Comparator comparator) {
        this.type = 7;
        this.target = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                // Arguments are swapped, so larger span starts sort first, giving descending order
                // by span start.
                return ((Comparable) Integer.valueOf(spannableStringBuilder.getSpanStart(right))).compareTo(Integer.valueOf(spannableStringBuilder.getSpanStart(left)));
            case 1:
                MailItem emailAddress = (MailItem) left;
                String displayName = emailAddress.displayName();
                Locale ROOT = Locale.ROOT;
                // Rank 2 means no match. It becomes 0 if the lowercased display name contains the
                // query, or 1 if only the address does.
                Integer num = 2;
                String lowerCase = displayName.toLowerCase(ROOT);
                lowerCase.getClass();
                String lowerCase2 = emailAddress.address.toLowerCase(ROOT);
                lowerCase2.getClass();
                String str = (String) obj;
                if (IntParser.contains(lowerCase, str, false)) {
                    num = 0;
                } else if (IntParser.contains(lowerCase2, str, false)) {
                    num = 1;
                }
                MailItem emailAddress2 = (MailItem) right;
                String lowerCase3 = emailAddress2.displayName().toLowerCase(ROOT);
                lowerCase3.getClass();
                String lowerCase4 = emailAddress2.address.toLowerCase(ROOT);
                lowerCase4.getClass();
                // Lower rank sorts first. For example, with query "li", an item named "Alice"
                // ranks 0 and sorts before "Bob", whose address alone contains "li" and so ranks
                // 1.
                return ((Comparable) num).compareTo(IntParser.contains(lowerCase3, str, false) ? 0 : IntParser.contains(lowerCase4, str, false) ? 1 : 2);
            case 2:
                int compare = ((SortingComparator) obj).compare(left, right);
                // Ties from the inner comparator fall back to lowercased display names, so names
                // differing only in case compare equal.
                if (compare == 0) {
                    String lowerCase5 = ((MailItem) left).displayName().toLowerCase(Locale.ROOT);
                    lowerCase5.getClass();
                    String lowerCase6 = ((MailItem) right).displayName().toLowerCase(Locale.ROOT);
                    lowerCase6.getClass();
                    return ((Comparable) lowerCase5).compareTo(lowerCase6);
                }
                return compare;
            case 3:
                int compare2 = ((SortKeyComparator) obj).compare(left, right);
                // Folders that tie on the sort key are ordered by lowercased name.
                if (compare2 == 0) {
                    String lowerCase7 = ((MailFolder) left).name.toLowerCase(Locale.ROOT);
                    lowerCase7.getClass();
                    String lowerCase8 = ((MailFolder) right).name.toLowerCase(Locale.ROOT);
                    lowerCase8.getClass();
                    return ((Comparable) lowerCase7).compareTo(lowerCase8);
                }
                return compare2;
            case 4:
                int compare3 = ((SortKeyComparator) obj).compare(left, right);
                // Types 4 and 6 both break ties by lowercased folder path.
                if (compare3 == 0) {
                    String lowerCase9 = ((MailFolder) left).path.toLowerCase(Locale.ROOT);
                    lowerCase9.getClass();
                    String lowerCase10 = ((MailFolder) right).path.toLowerCase(Locale.ROOT);
                    lowerCase10.getClass();
                    return ((Comparable) lowerCase9).compareTo(lowerCase10);
                }
                return compare3;
            case 5:
                int compare4 = ((SortKeyComparator) obj).compare(left, right);
                // Ties here fall back to lowercased address.
                if (compare4 == 0) {
                    String lowerCase11 = ((MailItem) left).address.toLowerCase(Locale.ROOT);
                    lowerCase11.getClass();
                    String lowerCase12 = ((MailItem) right).address.toLowerCase(Locale.ROOT);
                    lowerCase12.getClass();
                    return ((Comparable) lowerCase11).compareTo(lowerCase12);
                }
                return compare4;
            case 6:
                int compare5 = ((SortKeyComparator) obj).compare(left, right);
                if (compare5 == 0) {
                    String lowerCase13 = ((MailFolder) left).path.toLowerCase(Locale.ROOT);
                    lowerCase13.getClass();
                    String lowerCase14 = ((MailFolder) right).path.toLowerCase(Locale.ROOT);
                    lowerCase14.getClass();
                    return ((Comparable) lowerCase13).compareTo(lowerCase14);
                }
                return compare5;
            case 7:
                int compare6 = ((Comparator) obj).compare(left, right);
                // Ties fall back to SortOrder.COMPARATOR on each entry's order.
                return compare6 == 0 ? SortOrder.COMPARATOR.compare(((ItemEntry) left).order, ((ItemEntry) right).order) : compare6;
            default:
                int compare7 = ((SortingComparator) obj).compare(left, right);
                // Any other type breaks ties by ascending entry index, which keeps equal items in
                // index order.
                return compare7 == 0 ? ((Comparable) Integer.valueOf(((ItemEntry) left).index)).compareTo(Integer.valueOf(((ItemEntry) right).index)) : compare7;
        }
    }

    public SortingComparator(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
