// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
	private record Listener(Object target, Method method) {
	}

	/** Replaced, never changed in place, so a post goes on with the listeners it started with. */
	private List<Listener> listeners = List.of();

	public void register(Object target) {
		List<Listener> next = new ArrayList<>(listeners);
		for (Method method : target.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				next.add(new Listener(target, method));
			}
		listeners = next;
	}

	public void unregister(Object target) {
		List<Listener> next = new ArrayList<>(listeners);
		next.removeIf(listener -> listener.target() == target);
		listeners = next;
	}

	public void post(Event event) {
		for (Listener listener : listeners)
			if (listener.method().getParameterTypes()[0].isInstance(event)) {
				try {
					listener.method().invoke(listener.target(), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
				}
			}
	}
}
