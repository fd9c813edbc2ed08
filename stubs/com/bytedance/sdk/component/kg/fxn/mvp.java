// Stand-in for Pangle's HTTP request com.bytedance.sdk.component.kg.fxn.mvp (not served): URL, method,
// headers, plus the tag and number the preload code sets on it.
package com.bytedance.sdk.component.kg.fxn;

import java.util.LinkedHashMap;
import java.util.Map;

public class mvp {
    final String url;
    final String method;
    final Map<String, String> headers;
    final String tag;
    final int type;

    mvp(fxn builder) {
        url = builder.url;
        method = builder.method;
        headers = new LinkedHashMap<>(builder.headers);
        tag = builder.tag;
        type = builder.type;
    }

    public static class fxn {
        String url;
        String method = "GET";
        final Map<String, String> headers = new LinkedHashMap<>();
        String tag;
        int type;

        /** Tag of the request. */
        public fxn fxn(String tag) {
            this.tag = tag;
            return this;
        }

        /** Kind of the request, kept with it. */
        public fxn fxn(int type) {
            this.type = type;
            return this;
        }

        /** Adds a header. */
        public fxn fxn(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** GET. */
        public fxn fxn() {
            method = "GET";
            return this;
        }

        /** URL. */
        public fxn kg(String url) {
            this.url = url;
            return this;
        }

        public mvp kg() {
            return new mvp(this);
        }
    }
}
