/*
 * Maps an OkHttp HttpUrl to its string form using toString, which gives the full URL text.
 */
package app.coil.mapper;

import coil.request.Options;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

public final class HttpUrlMapper implements Mapper<HttpUrl, String> {
    @Override
    @NotNull
    public String map(@NotNull HttpUrl data, @NotNull Options options) {
        return data.toString();
    }
}
