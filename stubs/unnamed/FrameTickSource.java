// Stand-in for a type the app only passes or casts (FrameTickSource; library type not determined).
package unnamed;

public interface FrameTickSource {
}
