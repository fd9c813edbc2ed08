/*
 * Generic conversion from a value of type T to type V using the request Options, and the result
 * may be null.
 */
package app.coil.mapper;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Mapper<T, V> {
    @Nullable
    V map(@NotNull T data, @NotNull Options options);
}
