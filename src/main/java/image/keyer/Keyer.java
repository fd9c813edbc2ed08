package image.keyer;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Keyer<T> {
    /**
     * Return a string key for this {@code data}.
     *
     * @param data The data object.
     * @param options The options for this image request.
     * @return A key or {@code null} for this {@code data}.
     */
    @Nullable
    String computeKey(@NotNull T data, @NotNull Options options);
}
