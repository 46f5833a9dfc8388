package unnamed;

/**
 * Single callback for receiving Event objects. Subclasses supply onEvent.
 */
public abstract class EventListener {
    public abstract void onEvent(Event eventObject);
}
