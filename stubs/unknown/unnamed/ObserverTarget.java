// Stand-in for a type the first commit only passes or casts (ObserverTarget; library type not determined).
package unnamed;

public interface ObserverTarget {
}
