/*
 * Defines an ad-loading contract in which loadAd returns nothing and reports its outcome later
 * through an AdLoadListener callback. Each callback receives the PlayerConfig that was passed in.
 */
package app.ad;

import android.content.Context;

import com.bykv.vk.openvk.player.config.PlayerConfig;

/**
 * 广告加载的统一接口。
 */
public interface AdLoader {

    /**
     * 加载广告，结果通过监听器返回。
     */
    void loadAd(Context context, PlayerConfig config, AdLoadListener loadListener);

    /**
     * 广告加载监听器接口。
     */
    interface AdLoadListener {

        void onAdReady(PlayerConfig config, int adStyle);

        /**
         * Failure carries an error code and text in place of an adStyle.
         */
        void onAdFailed(PlayerConfig config, int errorCode, String errorText);

        void onAdDismissed(PlayerConfig config, int adStyle);
    }
}
