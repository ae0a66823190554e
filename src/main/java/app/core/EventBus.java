package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.ThreadUtils;

/**
 * Named event buses. Each name gives one bus for the life of the process, so a poster and its
 * listeners meet by using the same name. A registered object receives an event in each of its
 * methods marked {@link Subscribe} that takes one parameter of the event's class, private methods
 * included. Delivery is synchronous on the main thread: post from the main thread returns after
 * every listener has run; from another thread the delivery is queued on the main looper.
 */
public class EventBus {
    private static final Map<String, EventBus> buses = new HashMap<>();
    private static final Map<Class<?>, List<Method>> handlerCache = new HashMap<>();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static EventBus get(String name) {
        synchronized (buses) {
            EventBus bus = buses.get(name);
            if (bus == null) {
                bus = new EventBus();
                buses.put(name, bus);
            }
            return bus;
        }
    }

    public static EventBus of(String name) {
        return get(name);
    }

    /**
     * Registering an object twice still delivers each event to it once.
     */
    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Event event) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                deliver(event);
            }
        });
    }

    /**
     * Listeners are taken as they stand when delivery starts; one that unregisters meanwhile is
     * skipped.
     */
    private void deliver(Event event) {
        for (Object subscriber : subscribers) {
            if (!subscribers.contains(subscriber)) {
                continue;
            }
            for (Method method : handlers(subscriber.getClass())) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /**
     * The marked one-parameter methods of a class and of its own superclasses; the platform's
     * classes are not searched.
     */
    private static List<Method> handlers(Class<?> type) {
        synchronized (handlerCache) {
            List<Method> methods = handlerCache.get(type);
            if (methods == null) {
                methods = new ArrayList<>();
                for (Class<?> c = type; c != null && !isPlatform(c.getName()); c = c.getSuperclass()) {
                    for (Method method : c.getDeclaredMethods()) {
                        if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                            method.setAccessible(true);
                            methods.add(method);
                        }
                    }
                }
                handlerCache.put(type, methods);
            }
            return methods;
        }
    }

    private static boolean isPlatform(String className) {
        return className.startsWith("android.") || className.startsWith("androidx.")
                || className.startsWith("java.") || className.startsWith("javax.");
    }

    /**
     * Base class of the events; arg carries the event's data.
     */
    public static class Event {
        protected Object sender;
        protected Object arg;

        public Event(Object sender, Object arg) {
            this.sender = sender;
            this.arg = arg;
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Subscribe {
    }
}
