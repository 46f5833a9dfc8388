// Stand-in for a type the first commit only passes or casts (ItemProcessor; library type not determined).
package unnamed;

public interface ItemProcessor {
}
