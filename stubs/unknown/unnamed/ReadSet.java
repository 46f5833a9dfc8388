// Stand-in for a type the first commit only passes or casts (ReadSet; library type not determined).
package unnamed;

public interface ReadSet {
}
