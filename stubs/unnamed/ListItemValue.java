// Stand-in for the value ListItemState.state holds (library type not determined).
package unnamed;

public final class ListItemValue {
}
