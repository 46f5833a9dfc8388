// Stand-in for a type the app only passes or casts (ItemProcessor; library type not determined).
package unnamed;

public interface ItemProcessor {
}
