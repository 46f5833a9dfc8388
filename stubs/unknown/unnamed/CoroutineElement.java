// Stand-in for a type the first commit only passes or casts (CoroutineElement; library type not determined).
package unnamed;

public interface CoroutineElement {
}
