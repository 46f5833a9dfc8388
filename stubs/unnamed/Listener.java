// Stand-in for a listener element type with no kept implementation (library type not determined).
package unnamed;

public interface Listener {
}
