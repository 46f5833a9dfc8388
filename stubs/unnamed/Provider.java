// Stand-in for a type the app only passes or casts (Provider; library type not determined).
package unnamed;

public interface Provider {
}
