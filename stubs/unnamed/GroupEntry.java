// Compose stand-in: androidx.compose.runtime.Anchor (a group's location in the slot table; negative counts from the gap end).
package unnamed;

public final class GroupEntry {
    public int location;

    public GroupEntry(int location) {
        this.location = location;
    }
}
