// Stand-in for a type the first commit only passes or casts (TrackedHandle; library type not determined).
package unnamed;

public interface TrackedHandle {
}
