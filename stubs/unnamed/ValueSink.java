// Stand-in for a target whose suspend send(item) never returns normally (Nothing); ObjectWrapper calls it with its frame as the last argument.
package unnamed;

public interface ValueSink {
    Object send(Object item, Object continuation);
}
