// Stand-in for the unused constructor argument of ValueTransform kind 16 (library type not determined).
package unnamed;

public final class ErrorHost {
}
