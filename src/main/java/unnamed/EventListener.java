/*
 * Callback contract through which implementers receive each Event.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event eventObject);
}
