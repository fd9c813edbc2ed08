package config;

import android.text.TextUtils;

import com.bykv.vk.openvk.cache.CacheFileManager;

import app.player.SdkGlobals;

/**
 * How many video files each cache group keeps, and the trimming of the groups under the player's
 * default cache directory.
 */
public class CacheDirs {
    private static CacheFileManager manager;

    public static int rewardFull() {
        return 10;
    }

    public static int splash() {
        return 10;
    }

    public static int brand() {
        return 10;
    }

    public static int defaultType() {
        return 20;
    }

    /**
     * Trims every group to its limit. Does nothing until SdkGlobals has a cache directory.
     */
    public static synchronized void init() {
        if (manager == null) {
            String root = SdkGlobals.getDefaultCacheDir();
            if (TextUtils.isEmpty(root)) {
                return;
            }
            manager = new CacheFileManager();
            manager.setUrl(root);
        }
        manager.clear();
    }
}
