// Stand-in for a type the first commit only passes or casts (FrameTickSource; library type not determined).
package unnamed;

public interface FrameTickSource {
}
