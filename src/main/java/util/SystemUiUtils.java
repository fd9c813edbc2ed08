/*
 * Helpers that set system bar visibility on a decor view according to the API level, format a
 * millisecond duration as minutes and seconds, and turn a progress value into a clamped percentage
 * from 0 to 100.
 */
package util;

import android.os.Build;
import android.view.View;

public class SystemUiUtils {
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    public static void setFullScreen(View decorView, boolean isFullScreen) {
        if (decorView == null) return;

        if (isFullScreen) {  // 显示状态栏和导航栏
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            return;
        }

        // 隐藏状态栏和导航栏,
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above, both bars are hidden and the layout extends beneath them;
            // IMMERSIVE keeps the bars hidden until the user swipes in from an edge.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE // 保持沉浸式
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            );
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);// dim system bars
        }
    }

    public static String formatDuration(long duration) {
        StringBuilder result = new StringBuilder();
        // duration % 3600000 % 60000 is the same as duration % 60000, the milliseconds past the
        // last whole minute. Minutes do not wrap at an hour, so 3,725,000 ms gives 62:05.
        long ms = duration % 3600000 % 60000;
        long minutes = duration / (60 * 1000);
        long seconds = ms / 1000;
        // Each part is padded to two digits and zero becomes "00"; for example, 65,000 ms gives
        // 01:05.
        if (minutes >= 10) {
            result.append(minutes);
        } else {
            if (minutes > 0) {
                result.append(0).append(minutes);
            } else {
                result.append(0).append(0);
            }
        }
        result.append(":");
        if (seconds >= 10) {
            result.append(seconds);
        } else {
            if (seconds > 0) {
                result.append(0).append(seconds);
            } else {
                result.append(0).append(0);
            }
        }
        return result.toString();
    }

    public static int calculatePercent(long progress, long max) {
        if (max > 0) {
            // Example: progress 250 of max 1000 gives 0.25, so 25; the value is truncated and
            // clamped to the range 0 to 100.
            double p = (progress * 1.0) / max;
            return Math.min(Math.max(0, (int) (p * 100)), 100);
        }
        // A max of zero or less gives 0.
        return Math.min(Math.max(0, 0), 100);
    }
}
