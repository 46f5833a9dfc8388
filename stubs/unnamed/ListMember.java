// Stand-in for the interface ListedEntry implements (a list member that can tell whether it is in its list).
package unnamed;

public interface ListMember {
    boolean isInList();
}
