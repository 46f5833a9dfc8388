// Stand-in for the factory interface b(a32) -> c32 that MultiModeAdapter implements.
package unnamed;

public interface b32 {
    c32 b(a32 request);
}
