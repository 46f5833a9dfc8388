// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime comes as an AAR only): a Lifecycle that moves its observers, in order, to the state its events lead to.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this(owner, true);
    }

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleEvent(Event event) {
        state = event.getTargetState();
        sync();
        // A destroyed lifecycle keeps no observers, as the real one.
        if (state == State.DESTROYED) observers.clear();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED));
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    // Brings every observer to the current state: upward in the order added, downward in reverse.
    private void sync() {
        List<LifecycleObserver> order = new ArrayList<>(observers.keySet());
        if (order.isEmpty()) return;
        ObserverWithState first = observers.get(order.get(0));
        if (first != null && first.state.compareTo(state) > 0) Collections.reverse(order);
        for (LifecycleObserver key : order) {
            ObserverWithState o = observers.get(key);
            while (o != null && o.state != state && observers.get(key) == o) {
                Event event = o.state.compareTo(state) < 0 ? Event.upFrom(o.state) : Event.downFrom(o.state);
                if (event == null) break;
                o.state = event.getTargetState();
                o.observer.onStateChanged(owner, event);
            }
        }
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }
}
