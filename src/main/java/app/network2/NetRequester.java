/*
 * Posts a JSON string over HTTP on the calling thread and turns the outcome into a callback or an
 * exception. postAsync and post both call doRequest, which writes the UTF-8 body, follows at most
 * one redirect by calling itself, reads the reply with readAll and releases resources through
 * closeAll. A 2xx body goes to the callback, a non-2xx status becomes ResponseErrorException, and
 * other failures become ConnectErrorException.
 */
package app.network2;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.quatetix.data.network.exceptions.ConnectErrorException;
import com.quatetix.data.network.exceptions.ResponseErrorException;
import com.quatetix.data.util.MessageFormatter;
import com.quatetix.data.util.Logger;
import com.quatetix.data.util.NetworkUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import report.ReportConfig;

public class NetRequester {

    private static final String TAG = "RequestNetWork";

    /**
     * Optional; when it or its socket factory is null, the connection keeps its default SSL setup.
     */
    private ReportConfig provider;

    public NetRequester(ReportConfig provider) {
        this.provider = provider;
    }

    /**
     * http请求回调
     */
    public interface Callback {
        void success(String body);

        void onError(String error);
    }

    /**
     * Copies the stream until read returns -1, at most 8192 bytes per read, so a 20000-byte body
     * takes at least three reads (8192, 8192, 3616); the stream is left open.
     */
    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer, 0, buffer.length)) != -1) {
            output.write(buffer, 0, read);
        }
        output.flush();
        return output.toByteArray();
    }

    /**
     * When flag is true, a redirect has already been followed. A non-2xx status reaches callers as a
     * ResponseErrorException; other failures are wrapped in a ConnectErrorException.
     */
    private void doRequest(String url, final String body, final String message, boolean flag, Callback callback)
            throws ConnectErrorException, ResponseErrorException {
        BufferedOutputStream bos = null;
        OutputStream os = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        byte[] data = null;
        try {
            URL uri = new URL(url);

            // 打开连接
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(uri.openConnection());

            // A null connection ends the call silently, with no callback and no exception.
            if (conn == null) {
                Logger.log(TAG, String.format("can not connect %s, it shouldn't happen", uri.toString()));
                return;
            }

            // The cast assumes an https URL; with a factory set and a plain http URL it throws,
            // which reaches the caller as ConnectErrorException.
            if (provider != null && provider.getSslSocketFactory() != null) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(provider.getSslSocketFactory());
            }
            // 设置http连接属性
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty("Content-Type",
                    "application/json; charset=UTF-8");

            // The declared length must equal the bytes written below; both count UTF-8 bytes, so
            // "héllo" declares 6, not 5, and a null body fails here.
            conn.setFixedLengthStreamingMode(body.getBytes("UTF-8").length);

            conn.setDoOutput(true);
            // 设置以POST方式
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            os = conn.getOutputStream();
            bos = new BufferedOutputStream(os);
            bos.write(body.getBytes("UTF-8"));
            bos.flush();
            // Reading the status code completes the exchange, so it must come after the body is
            // flushed.
            int code = conn.getResponseCode();
            Logger.log(TAG, "responseCode: " + code);

            // 重定向只跟随一次
            if (!flag && NetworkUtils.isRedirect(code)) {
                // The retry passes flag true, so a second redirect is not followed; if no target
                // URL is found, the 3xx response is read and thrown as ResponseErrorException.
                url = NetworkUtils.getRedirectUrl(conn, url);
                if (!TextUtils.isEmpty(url)) {
                    closeAll(bos, os, is, conn);
                    doRequest(url, body, message, true, callback);
                    return;
                }
            }
            // HttpURLConnection can throw FileNotFoundException for error statuses, so the error
            // stream is read to put the body into the exception; if that stream is null, readAll
            // fails with ConnectErrorException.
            try {
                is = conn.getInputStream();
            } catch (FileNotFoundException e) {
                is = conn.getErrorStream();
            }
            data = readAll(is);
            is.close();
            String response = new String(data, "UTF-8");
            Logger.log(TAG, "response : " + response);
            // message is used only for this debug log, and both public methods pass null.
            if (Logger.debug) {
                String requestType = MessageFormatter.format(message);
                if (code < 200 || code >= 300) {
                    Logger.log(TAG, "invalid message: \n" + requestType);
                }
            }
            // Only 200 to 299 succeed; post passes a null callback, and then the body is dropped.
            if (code >= 200 && code < 300) {
                if (callback != null) {
                    callback.success(response);
                }
            } else {
                String error = String.format(
                        "flush failure with response '%s', the response code is '%d'",
                        response, code);
                throw new ResponseErrorException(error, code);
            }
        } catch (ResponseErrorException e) {
            // Rethrown before the generic catch so a status error is not wrapped as a connection
            // error.
            throw e;
        } catch(Exception e) {
            Logger.log(TAG, "e" + e);
            throw new ConnectErrorException(e);
        } finally {
            closeAll(bos, os, is, conn);
        }
    }

    /**
     * Closes each resource independently, logging and swallowing its failure, so one failing close
     * does not skip the later ones or the disconnect.
     */
    private void closeAll(BufferedOutputStream bos, OutputStream os, InputStream is, HttpURLConnection conn) {
        if (bos != null) {
            try {
                bos.close();
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }

        if (os != null) {
            try {
                os.close();
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }

        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }

        if (conn != null) {
            try {
                conn.disconnect();
            } catch (Exception e) {
                Logger.log(TAG, e.getMessage());
            }
        }
    }
    
    /**
     * 发送http请求
     */
    public void postAsync(String url, final String body, Callback callback) throws ResponseErrorException, ConnectErrorException {
        // Runs on the calling thread. An OutOfMemoryError is rethrown to the caller after
        // requesting GC.
        try {
            // The Exception clause rethrows unchanged; by precise rethrow only unchecked
            // exceptions reach it, so the throws clause still holds.
            doRequest(url, body, null, false, callback);
        } catch (ResponseErrorException e) {
            throw e;
        } catch (ConnectErrorException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        } catch (OutOfMemoryError e) {
            System.gc();
            throw e;
        }
    }

    /**
     * Same request without a callback: a success body is discarded, but failures still throw.
     */
    public void post(String url, final String body)
            throws ResponseErrorException, ConnectErrorException {
        doRequest(url, body, null, false, null);
    }

    /**
     * 判断http的response code是否应删除已上报的数据
     */
    public boolean shouldDeleteEvents (int statusCode) {
        // not resolve = 404, forbidden = 403
        if (statusCode == 404
                || statusCode == 403
                || statusCode >= 500 && statusCode < 600) {
            // 404, 403 and every 5xx keep the rows for a later attempt. Any other code, including 2xx
            // and other 4xx, deletes them.
            return false;
        }
        // For example 200, 400 and 600 return true, while 403, 404, 500 and 599 return false.
        return true;
    }
}
