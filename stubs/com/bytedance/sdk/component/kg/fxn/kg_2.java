// Stand-in for Pangle's HTTP call com.bytedance.sdk.component.kg.fxn.kg_2 (not served): runs the request
// with java.net.HttpURLConnection on the client's threads and answers the callback.
package com.bytedance.sdk.component.kg.fxn;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class kg_2 {
    private final dgx client;
    private final mvp request;

    kg_2(dgx client, mvp request) {
        this.client = client;
        this.request = request;
    }

    /** Runs the request in the background; the callback gets the response or the failure. */
    public void fxn(final gff callback) {
        dgx.executor.execute(() -> {
            zu response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.fxn(this, e);
                return;
            }
            try {
                callback.fxn(this, response);
            } catch (IOException ignored) {
            } finally {
                response.close();
            }
        });
    }

    private zu execute() throws IOException {
        if (request.url == null) {
            throw new IOException("no url");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(request.method);
            connection.setConnectTimeout((int) client.connectTimeoutMs);
            connection.setReadTimeout((int) client.readTimeoutMs);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ckl body = new ckl(stream, connection.getContentLengthLong());
            return new zu(connection, code, connection.getResponseMessage(), body);
        } catch (IOException e) {
            connection.disconnect();
            throw e;
        }
    }
}
