// Stand-in for Forge's event bus: only what this mod and the stand-in host call.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Object owner = isClass ? null : target;
            handlers.add(Map.entry(m.getParameterTypes()[0], e -> invoke(m, owner, e)));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) { handlers.add(Map.entry(Event.class, e -> tryAccept((Consumer<Event>) listener, e))); }

    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> h : List.copyOf(handlers)) if (h.getKey().isInstance(event)) h.getValue().accept(event);
        return event.isCanceled();
    }

    // A listener added as a lambda declares its event type only through the cast in its bridge method.
    private void tryAccept(Consumer<Event> listener, Event event) {
        try { listener.accept(event); } catch (ClassCastException e) {
            String top = e.getStackTrace().length == 0 ? "" : e.getStackTrace()[0].getClassName();
            if (!top.equals(IEventBus.class.getName()) && !top.contains("$$Lambda")) throw e;
        }
    }

    private static void invoke(Method m, Object owner, Event event) {
        try { m.invoke(owner, event); } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
