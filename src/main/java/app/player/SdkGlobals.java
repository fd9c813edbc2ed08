/*
 * Process-wide static settings for an SDK: application context, cache directory, a dgx config, log
 * level, and debug and init flags. init stores the context and cache directory, and
 * getDefaultCacheDir needs that context to build its fallback path. The config and the cache
 * directory are created lazily on first read when none was set, and the setters replace them.
 */
package app.player;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.kg.fxn.dgx;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SdkGlobals {
    private static Context appContext;
    private static String sCacheDir;
    private static dgx sConfig;
    /**
     * Starts at 1 until setLogLevel changes it.
     */
    private static int logLevel = 1;
    /**
     * init leaves this flag unchanged; isInitialized only reads it.
     */
    public static boolean isInit;
    private static boolean isDebug;

    public static Context getAppContext() {
        return appContext;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static boolean isDebugEnabled() {
        return isDebug;
    }

    public static String getDefaultCacheDir() {
        // A null or empty directory triggers creation of ttad_dir under the app's files directory.
        // If that throws, for example when no context was stored, the error is swallowed and the
        // unchanged value is returned.
        if (TextUtils.isEmpty(sCacheDir)) {
            try {
                File file = new File(getAppContext().getFilesDir(), "ttad_dir");
                if (!file.exists()) {
                    file.mkdirs();
                }
                sCacheDir = file.getAbsolutePath();
            } catch (Throwable th) {
            }
        }
        return sCacheDir;
    }

    public static dgx getSDefaultConfig() {
        if (sConfig == null) {
            // Builds a default config named v_config with three durations of 10000 ms each. The
            // result is kept and reused until setConfig replaces it.
            dgx.fxn builder = new dgx.fxn("v_config");
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            sConfig = builder.fxn(10000L, timeUnit).kg(10000L, timeUnit).gff(10000L, timeUnit).fxn();
        }
        return sConfig;
    }

    public static boolean isInitialized() {
        return isInit;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void init(Context context, String cacheDir) {
        appContext = context;
        sCacheDir = cacheDir;
    }

    public static void setConfig(dgx config) {
        sConfig = config;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
