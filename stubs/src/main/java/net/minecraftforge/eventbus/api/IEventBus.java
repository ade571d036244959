// Stand-in for Forge's event bus: only what this mod and the stand-in host call.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> handlers = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method m : target.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) handlers.add(Map.entry(m.getParameterTypes()[0], e -> invoke(m, e)));
    }

    /**
     * Listener gets every posted event; Forge passes only the type it infers from the consumer.
     */
    public void addListener(Consumer<Event> listener) { handlers.add(Map.entry(Event.class, listener)); }

    public void post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> h : List.copyOf(handlers)) if (h.getKey().isInstance(event)) h.getValue().accept(event);
    }

    private static void invoke(Method m, Event event) {
        try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e); }
    }
}
