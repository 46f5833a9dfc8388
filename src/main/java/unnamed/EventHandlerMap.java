/*
 * Maps lifecycle events to reflective observer callbacks. The constructor builds an
 * event-to-methods index from a method-to-event map. invokeCallbacks runs one event's method list
 * against an observer, passing zero, one or two arguments as each method's call type requires.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventHandlerMap {
	/**
	 * Holds lists built in the constructor. A list exists only for events that at least one method
	 * maps to, so lookups for other events return null.
	 */
	public final HashMap eventToHandlers;
	/**
	 * This is the map passed to the constructor, kept as given.
	 */
	public final HashMap handlerToEvent;

	/**
	 * Inverts the given map: each Lifecycle.Event value gets the list of ObserverMethod keys
	 * that mapped to it. List order follows HashMap iteration, which is unspecified.
	 */
	public EventHandlerMap(HashMap hashMap) {
		this.handlerToEvent = hashMap;
		this.eventToHandlers = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
			Lifecycle.Event lifecycleObserver = (Lifecycle.Event) entry.getValue();
			List list = (List) this.eventToHandlers.get(lifecycleObserver);
			if (list == null) {
				list = new ArrayList();
				this.eventToHandlers.put(lifecycleObserver, list);
			}
			list.add((ObserverMethod) entry.getKey());
		}
	}

	public static void invokeCallbacks(List list, LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleObserver, LifecycleObserver observer) {
		// A null list is an event with no handlers, and nothing is called.
		if (list != null) {
			// Iterates from the last entry to the first, so callbacks run in reverse list order.
			for (int size = list.size() - 1; size >= 0; size--) {
				ObserverMethod observerMethod = (ObserverMethod) list.get(size);
				Method method = observerMethod.method;
				try {
					int i = observerMethod.callType;
					if (i == 0) {
						// Passing null as the varargs array invokes the method with no arguments.
						// Call types other than 0, 1 and 2 invoke nothing.
						method.invoke(observer, null);
					} else if (i == 1) {
						method.invoke(observer, lifecycleOwner);
					} else if (i == 2) {
						method.invoke(observer, lifecycleOwner, lifecycleObserver);
					}
				} catch (InvocationTargetException e) {
					// Rethrows the callback's own exception as the cause, not the reflective
					// wrapper.
					throw new RuntimeException("Failed to call observer method", e.getCause());
				} catch (IllegalAccessException e2) {
					throw new RuntimeException(e2);
				}
			}
		}
	}
}
