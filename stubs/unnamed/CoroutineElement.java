// Stand-in for a type the app only passes or casts (CoroutineElement; library type not determined).
package unnamed;

public interface CoroutineElement {
}
