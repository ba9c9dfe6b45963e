// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
    private record Handler(EventPriority priority, Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods; Bukkit also takes declared non-public ones.
        for (final Method method : listener.getClass().getMethods()) {
            final EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                this.handlers.add(new Handler(annotation.priority(), listener, method));
        }
        this.handlers.sort(Comparator.comparing(Handler::priority));
    }

    /** Runs each handler whose parameter type accepts the event; a handler's failure is rethrown. */
    public void callEvent(Event event) {
        for (final Handler handler : this.handlers) {
            if (!handler.method().getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (ReflectiveOperationException e) {
                // Rethrows a handler's failure; Bukkit logs it and goes on to the next handler.
                throw new IllegalStateException(handler.method().getName() + ": " + e.getCause(), e);
            }
        }
    }
}
