// Compose stand-in: kotlinx.collections.immutable's EndOfChain marker (no neighbour in an ordered set's links).
package unnamed;

public final class EndMarker {
    public static final EndMarker value = new EndMarker();
}
