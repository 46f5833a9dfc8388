// Stand-in for the value of a lazy IntervalList interval.
package unnamed;

public interface SpanRange {
}
