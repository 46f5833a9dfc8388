// Stand-in for a type the app only passes or casts (ReadSet; library type not determined).
package unnamed;

public interface ReadSet {
}
