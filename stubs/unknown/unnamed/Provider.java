// Stand-in for a type the first commit only passes or casts (Provider; library type not determined).
package unnamed;

public interface Provider {
}
