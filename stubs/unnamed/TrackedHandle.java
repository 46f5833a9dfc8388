// Stand-in for a type the app only passes or casts (TrackedHandle; library type not determined).
package unnamed;

public interface TrackedHandle {
}
