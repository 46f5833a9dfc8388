/*
 * Node-based event listener that passes each received event, unchanged, to the single function it
 * was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventForwarder extends BaseNode implements EventListener {
    public final Function1 target;

    @Override
    public final void onEvent(Event event) {
        this.target.invoke(event);
    }

    public EventForwarder(Function1 function1) {
        this.target = function1;
    }
}
