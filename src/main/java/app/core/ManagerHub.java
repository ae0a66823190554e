package app.core;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one instance of each manager class, made on first request through its no-arg
 * constructor (which need not be public).
 */
public class ManagerHub {
    private static final Map<Class<?>, Object> managers = new HashMap<>();

    public static synchronized <T> T get(Class<T> type) {
        Object manager = managers.get(type);
        if (manager == null) {
            try {
                Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                manager = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            managers.put(type, manager);
        }
        return type.cast(manager);
    }
}
