/*
 * Reflection helpers that never throw. getField returns a field made accessible, or null.
 * getFieldValue turns that null, or a failed read, into the caller's default, so the two can be
 * chained without checks.
 */
package com.android.inputmethod.compat;

import java.lang.reflect.Field;

public class ReflectionUtils {
    /**
     * The declared field, made accessible, or null when the class has no such field.
     */
    public static Field getField(Class<?> cls, String name) {
        try {
            Field field = cls.getDeclaredField(name);
            // Making the field accessible lets getFieldValue read private fields.
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | SecurityException e) {
            return null;
        }
    }

    /**
     * The field's value in receiver, or defaultValue when the field is null or cannot be read.
     */
    public static Object getFieldValue(Object receiver, Object defaultValue, Field field) {
        if (field == null) {
            return defaultValue;
        }
        try {
            // For a static field, receiver is ignored and may be null.
            return field.get(receiver);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
