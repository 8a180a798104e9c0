// Stand-in for the Bukkit API, written from what the plugin and the stand-in server call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Holds the registered event handlers and calls them when an event is fired. */
public class PluginManager {
	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	/** Registers each @EventHandler method of the listener that takes one event. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) handlers.add(new SimpleEntry<>(listener, m));
	}

	/** Calls each handler whose parameter takes this event. */
	public void callEvent(Object event) {
		for (Entry<Listener, Method> h : handlers)
			if (h.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					h.getValue().invoke(h.getKey(), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					throw new IllegalStateException("handler " + h.getValue().getName() + " failed", e);
				}
			}
	}
}
