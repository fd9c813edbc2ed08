/*
 * Writes log lines to Android's log under one fixed tag, formatting each message as <tag>msg. Each
 * method checks one bit of the shared logLevelFlags mask and logs only when that bit is set: bit 0
 * verbose, 1 debug and stack traces, 2 trace, 3 info, 4 notice, 5 warn, 6 error. setLevelEnabled
 * changes one bit at a time.
 */
package app.logging;

import android.util.Log;

public class VideoLogger {
    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_INFO_HIGH = 4;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_TRACE = 2;
    public static final int LEVEL_VERBOSE = 6;
    public static final int LEVEL_WARN = 5;
    public static final String LOG_FORMAT = "<%s>%s";
    private static final String TAG = "TTVideoLog";
    /**
     * 112 is binary 1110000, so by default only notice, warn and error lines are written.
     */
    public static int logLevelFlags = 112;

    public static void debugWithThrowable(String tag, String msg, Throwable throwable) {
        if (((logLevelFlags >> 1) & 1) == 1) {
            Log.d("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}), throwable);
        }
    }

    public static final void debugMessage(String tag, String msg) {
        if (((logLevelFlags >> 1) & 1) == 1) {
            Log.d("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}));
        }
    }

    public static void errorMessage(String tag, String msg) {
        if (((logLevelFlags >> 6) & 1) == 1) {
            Log.e("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}));
        }
    }

    public static final void infoMessage(String tag, String msg) {
        if (((logLevelFlags >> 3) & 1) == 1) {
            Log.i("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}));
        }
    }

    public static final void noticeMessage(String tag, String msg) {
        if (((logLevelFlags >> 4) & 1) == 1) {
            Log.i("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}));
        }
    }

    public static final void setLevelEnabled(int level, int isTurnOn) {
        // Clears bit level, then ORs in isTurnOn shifted by level, so isTurnOn should be 0 or 1.
        // From 112, setLevelEnabled(1, 1) gives 114 and turns on debug; setLevelEnabled(6, 0)
        // gives 48 and turns off error.
        logLevelFlags = (isTurnOn << level) | (~(1 << level) & logLevelFlags);
    }

    public static void printStackTrace(Throwable throwable) {
        if (((logLevelFlags >> 1) & 1) == 1) {
            // Goes to the standard error stream via Throwable.printStackTrace rather than through
            // Log.
            throwable.printStackTrace();
        }
    }

    public static final void traceMessage(String tag, String msg) {
        if (((logLevelFlags >> 2) & 1) == 1) {
            // Trace and notice lines are written at info priority, like info lines.
            Log.i("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}));
        }
    }

    public static final void verboseMessage(String tag, String msg) {
        if ((logLevelFlags & 1) == 1) {
            Log.v("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}));
        }
    }

    public static final void warnMessage(String tag, String msg) {
        if (((logLevelFlags >> 5) & 1) == 1) {
            Log.w("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}));
        }
    }

    public static void verboseWithThrowable(String tag, String msg, Throwable throwable) {
        if ((logLevelFlags & 1) == 1) {
            Log.v("TTVideoLog", String.format("<%s>%s", new Object[]{tag, msg}), throwable);
        }
    }
}
