// Stand-in for the argument of ActionCallback mode 0, only type-checked (library type not determined).
package unnamed;

public final class LayoutEvent {
}
