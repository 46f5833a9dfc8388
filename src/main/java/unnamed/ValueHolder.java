/*
 * Mutable holder whose one Payload field, content, starts as null.
 */
package unnamed;

public final class ValueHolder {
    public Payload content;
}
