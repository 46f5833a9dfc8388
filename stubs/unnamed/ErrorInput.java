// Stand-in for the argument type of ValueTransform kind 16, which always throws (library type not determined).
package unnamed;

public final class ErrorInput {
}
