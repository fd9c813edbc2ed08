/*
 * Builds the per-field pieces of reflective Gson serialization: it resolves a field's JSON names,
 * chooses its TypeAdapter and wraps both into a BoundField that reads and writes one field of an
 * object. getFieldAdapter prefers an adapter named by @JsonAdapter on the field and falls back to
 * the Gson instance's own adapter. createBoundField resolves that adapter once, when the
 * BoundField is created. Before every write, read or writeField check, configureAdapter hands the
 * adapter the field's declaring class and name. A fixed list of simple value types is also kept
 * for exact-class lookups.
 */
package com.hjq.gson.factory.other;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hjq.gson.factory.constructor.ObjectConstructorFactory;
import com.hjq.gson.factory.element.NameAwareTypeAdapter;
import com.hjq.gson.factory.element.RuntimeTypeAdapter;
import com.hjq.gson.factory.element.DeclaringClassAware;
import com.hjq.gson.factory.element.FieldNameAware;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class FieldAdapterUtils {

    /**
     * Lists the exact classes treated as simple values. isSimpleType matches by class equality
     * only, so a subclass or a primitive such as int.class is not found even when its superclass
     * or wrapper is listed.
     */
    private static final ArrayList<Class<?>> SIMPLE_TYPES = new ArrayList<>();

    static {
        SIMPLE_TYPES.add(String.class);
        SIMPLE_TYPES.add(Integer.class);
        SIMPLE_TYPES.add(Boolean.class);
        SIMPLE_TYPES.add(Byte.class);
        SIMPLE_TYPES.add(Short.class);
        SIMPLE_TYPES.add(Long.class);
        SIMPLE_TYPES.add(Double.class);
        SIMPLE_TYPES.add(Float.class);
        SIMPLE_TYPES.add(Number.class);
        SIMPLE_TYPES.add(AtomicInteger.class);
        SIMPLE_TYPES.add(AtomicBoolean.class);
        SIMPLE_TYPES.add(AtomicLong.class);
        SIMPLE_TYPES.add(AtomicLongArray.class);
        SIMPLE_TYPES.add(AtomicIntegerArray.class);
        SIMPLE_TYPES.add(Character.class);
        SIMPLE_TYPES.add(StringBuilder.class);
        SIMPLE_TYPES.add(StringBuffer.class);

        SIMPLE_TYPES.add(BigDecimal.class);
        SIMPLE_TYPES.add(BigInteger.class);

        SIMPLE_TYPES.add(URL.class);
        SIMPLE_TYPES.add(URI.class);
        SIMPLE_TYPES.add(UUID.class);
        SIMPLE_TYPES.add(Currency.class);
        SIMPLE_TYPES.add(Locale.class);
        SIMPLE_TYPES.add(InetAddress.class);
        SIMPLE_TYPES.add(BitSet.class);

        SIMPLE_TYPES.add(Date.class);
        SIMPLE_TYPES.add(GregorianCalendar.class);
        SIMPLE_TYPES.add(Calendar.class);
        SIMPLE_TYPES.add(Time.class);
        SIMPLE_TYPES.add(java.sql.Date.class);
        SIMPLE_TYPES.add(java.sql.Timestamp.class);

        SIMPLE_TYPES.add(Class.class);
    }

    /**
     * Each interface check is independent, so an adapter implementing several of them receives the
     * binding once per interface, and adapters implementing none are left untouched. The token
     * passed is always the field's declaring class, not the field's own type.
     */
    public static void configureAdapter(TypeAdapter<?> typeAdapter, Field field, String name) {
        if (typeAdapter instanceof DeclaringClassAware) {
            ((DeclaringClassAware) typeAdapter).bindDeclaringClass(TypeToken.get(field.getDeclaringClass()), name);
        }
        if (typeAdapter instanceof NameAwareTypeAdapter) {
            ((NameAwareTypeAdapter) typeAdapter).bindName(TypeToken.get(field.getDeclaringClass()), name);
        }
        if (typeAdapter instanceof FieldNameAware) {
            ((FieldNameAware) typeAdapter).bindFieldName(TypeToken.get(field.getDeclaringClass()), name);
        }
    }

    public static TypeAdapter<?> createJsonAdapter(
            ObjectConstructorFactory constructorConstructor,
            Gson gson, TypeToken<?> fieldType,
            JsonAdapter annotation) {
        Class<?> value = annotation.value();
        TypeAdapter<?> typeAdapter;
        // Two kinds of @JsonAdapter value are accepted. A TypeAdapter class is instantiated
        // directly. A TypeAdapterFactory class is instantiated and then asked for an adapter for
        // the field's type, which may be null if the factory does not handle that type. Any other
        // class throws IllegalArgumentException.
        if (TypeAdapter.class.isAssignableFrom(value)) {
            Class<TypeAdapter<?>> aClass = (Class<TypeAdapter<?>>) value;
            typeAdapter = constructorConstructor.getConstructor(gson, TypeToken.get(aClass)).construct();
        } else {
            if (!TypeAdapterFactory.class.isAssignableFrom(value)) {
                throw new IllegalArgumentException("@JsonAdapter value must be TypeAdapter or TypeAdapterFactory reference.");
            }
            Class<? extends TypeAdapterFactory> aClass1 = (Class<TypeAdapterFactory>) value;
            TypeAdapterFactory fact = (TypeAdapterFactory) constructorConstructor.getConstructor(gson, TypeToken.get(aClass1)).construct();
            typeAdapter = fact.create(gson, fieldType);
        }
        // When the annotation asks for it, wrapping with nullSafe means JSON null reads as null and
        // a null value is written as JSON null without reaching the wrapped adapter.
        return typeAdapter != null && annotation.nullSafe() ? typeAdapter.nullSafe() : typeAdapter;
    }

    public static List<String> getSerializedNames(FieldNamingStrategy fieldNamingPolicy, Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            String name = fieldNamingPolicy.translateName(f);
            return Collections.singletonList(name);
        }

        String serializedName = annotation.value();
        String[] alternates = annotation.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(serializedName);
        }

        List<String> serializedNames = new ArrayList<>(alternates.length + 1);
        serializedNames.add(serializedName);
        Collections.addAll(serializedNames, alternates);
        return serializedNames;
    }

    public static TypeAdapter<?> getFieldAdapter(Gson gson, ObjectConstructorFactory constructorFactory, Field field, TypeToken<?> typeToken) {
        TypeAdapter<?> mAdapter = null;
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        if (null != annotation) {
            mAdapter = createJsonAdapter(constructorFactory, gson, typeToken, annotation);
        }
        // This fallback also covers a @JsonAdapter factory that returned null for this type, so
        // the field still gets Gson's default adapter for its declared type.
        if (mAdapter == null) {
            mAdapter = gson.getAdapter(typeToken);
        }
        return mAdapter;
    }

    public static BoundField createBoundField(
            final Gson context, ObjectConstructorFactory constructorFactory,
            final Field field, final String name,
            final TypeToken<?> fieldType, final boolean serialize, final boolean deserialize) {
        return new BoundField(name, serialize, deserialize) {
            // The adapter is resolved once, when the BoundField is created, and is reused for
            // every read and write of this field.
            final TypeAdapter<?> typeAdapter = getFieldAdapter(context, constructorFactory, field, fieldType);

            @Override
            public boolean writeField(Object value) throws IOException, IllegalAccessException {
                configureAdapter(typeAdapter, field, name);
                if (!isSerialized()) {
                    return false;
                }
                // A field that points back to its owner is not written
                Object fieldValue = field.get(value);
                // The comparison is by identity, so a field holding a different but equal object
                // is still written.
                return fieldValue != value;
            }

            @Override
            public void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
                configureAdapter(typeAdapter, field, name);
                Object fieldValue = field.get(value);
                // Wraps the resolved adapter together with the field's declared type on each
                // write.
                TypeAdapter t =
                        new RuntimeTypeAdapter<>(context, typeAdapter, fieldType.getType());
                t.write(writer, fieldValue);
            }

            @Override
            public void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
                configureAdapter(typeAdapter, field, name);
                Object fieldValue = typeAdapter.read(reader);
                // A JSON value that the adapter reads as null leaves the field unchanged, so any
                // value the object already held, such as one set by its constructor, is kept.
                if (fieldValue != null) {
                    field.set(value, fieldValue);
                }
            }
        };
    }

    public static boolean isSimpleType(Class<?> clz) {
        return FieldAdapterUtils.SIMPLE_TYPES.contains(clz);
    }
}
