package com.ss.android.ugc.aweme.framework.services;

/**
 * Holds default values for primitive types.
 */
public final class PrimitiveDefaults {

    private PrimitiveDefaults() { }

    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    public static <T> T defaultValue(Class<T> primitive) {

        requireNonNull(primitive);

        if (primitive == boolean.class) {
            return (T) Boolean.FALSE;
        } else if (primitive == char.class) {
            return (T) Character.valueOf('\u0000');
        } else if (primitive == byte.class) {
            return (T) Byte.valueOf((byte) 0);
        } else if (primitive == short.class) {
            return (T) Short.valueOf((short) 0);
        } else if (primitive == int.class) {
            return (T) Integer.valueOf(0);
        } else if (primitive == long.class) {
            return (T) Long.valueOf(0L);
        } else if (primitive == float.class) {
            return (T) DEFAULT_FLOAT;
        } else if (primitive == double.class) {
            return (T) DEFAULT_DOUBLE;
        } else {
            return null;
        }
    }
    private static final Float   DEFAULT_FLOAT   = 0.0f;
    private static final Double  DEFAULT_DOUBLE  = 0.0d;

}
