package app.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtils {

    public static Object getPropertyValue(Object obj, String propertyName) {
        Object value = null;
        try {
            Class cls = obj.getClass();
            Method method = findGetter(cls, "get" + capitalize(propertyName));
            if (method != null) {
                method.setAccessible(true);
                value = method.invoke(obj);
            } else {
                Field field = findField(cls, propertyName);
                if (field != null) {
                    field.setAccessible(true);
                    value = field.get(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private static Method findGetter(Class clazz, String name) {
        try {
            return clazz.getDeclaredMethod(name);
        } catch (NoSuchMethodException e) {
            return clazz.getSuperclass() != null ? findGetter(clazz.getSuperclass(), name) : null;
        }
    }

    public static Object defaultValue(Class cls) {
        if (cls == char.class || cls == Character.class) {
            return '\u0000';
        } else if (cls == byte.class || cls == Byte.class) {
            return (byte) 0;
        } else if (cls == short.class || cls == Short.class) {
            return (short) 0;
        } else if (cls == int.class || cls == Integer.class) {
            return 0;
        } else if (cls == long.class || cls == Long.class) {
            return 0L;
        } else if (cls == float.class || cls == Float.class) {
            return 0f;
        } else if (cls == double.class || cls == Double.class) {
            return 0d;
        } else if (cls == boolean.class || cls == Boolean.class) {
            return false;
        }
        return null;
    }

    public static Field findField(Class clazz, String name) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        if (clazz.getSuperclass() != null) {
            return findField(clazz.getSuperclass(), name);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(Object obj, String propertyName) {
        T value = null;
        try {
            Field field = findField(obj.getClass(), propertyName);
            if (field == null) {
                return null;
            }
            field.setAccessible(true);
            value = (T) field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String decapitalize(String str) {
        String firstChar = String.valueOf(str.charAt(0));
        return firstChar.toLowerCase() + str.substring(1);
    }

    private static final Class[] primitives = {
            char.class,
            byte.class,
            short.class,
            int.class,
            long.class,
            float.class,
            double.class,
            boolean.class
    };

    private static final Class[] boxed = {
            Character.class,
            Byte.class,
            Short.class,
            Integer.class,
            Long.class,
            Float.class,
            Double.class,
            Boolean.class
    };

    public static Class primitiveCounterpart(Class cls) {
        int index = indexOfClass(primitives, cls);
        if (index != -1) {
            return boxed[index];
        }
        index = indexOfClass(boxed, cls);
        if (index != -1) {
            return primitives[index];
        }
        return null;
    }

    public static String capitalize(String str) {
        String firstChar = String.valueOf(str.charAt(0));
        return firstChar.toUpperCase() + str.substring(1);
    }

    public static Object getNestedValue(Object obj, String propertyName) {
        Object value = obj;
        for (String key : propertyName.split("\\.")) {
            value = getPropertyValue(value, key);
            if (value == null) {
                return null;
            }
        }
        return value;
    }

    private static int indexOfClass(Class[] primitives, Class cls) {
        int index = 0;
        for (Class primitive : primitives) {
            if (primitive == cls) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static boolean isPrimitiveOrWrapper(Class cls) {
        return indexOfClass(primitives, cls) != -1 || indexOfClass(boxed, cls) != -1;
    }

    public static boolean isAssignable(Class from, Class to) {
        if (from == null || to == null) return false;
        if (from.equals(to)) {
            return true;
        }
        Class superClass = from.getSuperclass();
        if (isAssignable(superClass, to)) {
            return true;
        }
        for (Class iface : from.getInterfaces()) {
            if (isAssignable(iface, to)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a {@link ParameterizedType} with the given raw type and type arguments and no owner type.
     * @param rawType the raw type
     * @param typeArguments the actual type arguments
     * @return the parameterized type
     */
    public static ParameterizedType parameterizedType(final Class rawType, final Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    public static Object parseValue(Class cls, String value) {
        if (cls == char.class || cls == Character.class) {
            return (char) Integer.parseInt(value);
        } else if (cls == byte.class || cls == Byte.class) {
            return Byte.parseByte(value);
        } else if (cls == short.class || cls == Short.class) {
            return Short.parseShort(value);
        } else if (cls == int.class || cls == Integer.class) {
            return Integer.parseInt(value);
        } else if (cls == long.class || cls == Long.class) {
            return Long.parseLong(value);
        } else if (cls == float.class || cls == Float.class) {
            return Float.parseFloat(value);
        } else if (cls == double.class || cls == Double.class) {
            return Double.parseDouble(value);
        } else if (cls == boolean.class || cls == Boolean.class) {
            return Boolean.parseBoolean(value);
        }
        return null;
    }

    public static boolean setFieldValue(Object obj, String fieldName, Object value) {
        try {
            Field field = findField(obj.getClass(), fieldName);
            if (field == null) {
                return false;
            }
            field.setAccessible(true);
            field.set(obj, value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
