/*
 * Maps a byte array to a ByteBuffer that wraps it without copying, so later changes to the array
 * show through the buffer.
 */
package app.coil.mapper;

import coil.request.Options;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayMapper implements Mapper<byte[], ByteBuffer> {
    @Override
    @NotNull
    public ByteBuffer map(@NotNull byte[] data, @NotNull Options options) {
        return ByteBuffer.wrap(data);
    }
}
