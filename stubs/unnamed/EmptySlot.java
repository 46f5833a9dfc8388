// Compose stand-in: the type of Composer.Empty, the marker of a slot never written.
package unnamed;

public final class EmptySlot {
    @Override
    public String toString() {
        return "Empty";
    }
}
