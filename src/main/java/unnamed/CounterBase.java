/*
 * Abstract base whose only state is a mutable int count.
 */
package unnamed;

public abstract class CounterBase {
    public int count;
}
