// Stand-in for a provider of a packed Offset (an Offset state or lambda).
package unnamed;

public interface OffsetSource {
    long current();
}
