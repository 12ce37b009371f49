// Stand-in for Firebase Firestore (not served here): a document's id and data as read from the in-process store.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DocumentSnapshot {
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public Long getLong(String field) {
        // A stored value that is not a Number gives null here, whereas Firestore's getLong throws
        // for a field of another type.
        Object value = data == null ? null : data.get(field);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    /** A new object of the class (no-arg constructor) with each stored field set through its setter or public field. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) set(object, e.getKey(), e.getValue());
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new RuntimeException("Could not deserialize object to " + valueType.getName(), e);
        }
    }

    private static void set(Object object, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : object.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                Class<?> type = m.getParameterTypes()[0];
                if (value != null || !type.isPrimitive()) m.invoke(object, convert(value, type));
                return;
            }
        }
        for (Field f : object.getClass().getFields()) {
            if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                if (value != null || !f.getType().isPrimitive()) f.set(object, convert(value, f.getType()));
                return;
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        // Narrowing wraps or truncates silently: a stored 3000000000 becomes -1294967296 as an
        // int; Firestore's own mapper refuses numbers out of the target range.
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        return value;
    }
}
