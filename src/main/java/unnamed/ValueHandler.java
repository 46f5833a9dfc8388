/*
 * Contract with two operations: restoring a value, and applying a value by way of a builder.
 */
package unnamed;

public interface ValueHandler {
    Object restore(Object value);

    Object apply(Builder builder, Object value);
}
