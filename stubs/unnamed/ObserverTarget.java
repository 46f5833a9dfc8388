// Stand-in for a type the app only passes or casts (ObserverTarget; library type not determined).
package unnamed;

public interface ObserverTarget {
}
