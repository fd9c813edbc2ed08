package app.coil.mapper;

import coil.request.ooooooooooo;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

/**
 * Never returns null here, although the Mapper interface allows a null result.
 */
public final class HttpUrlMapper implements Mapper<HttpUrl, String> {
    @Override
    @NotNull
    public String map(@NotNull HttpUrl data, @NotNull ooooooooooo options) {
        return data.toString();
    }
}
