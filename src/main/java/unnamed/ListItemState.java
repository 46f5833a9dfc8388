/*
 * Mutable pair of a ListItemValue and a boolean dirty flag.
 */
package unnamed;

public final class ListItemState extends RangeUtils {
    public boolean dirty;
    public ListItemValue state;
}
