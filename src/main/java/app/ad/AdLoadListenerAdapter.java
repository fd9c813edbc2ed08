/*
 * Lets subclasses implement only onAdReady and onAdFailed, because the dismissal callback does
 * nothing by default.
 */
package app.ad;

import com.bykv.vk.openvk.player.config.PlayerConfig;

/**
 * Ad加载监听适配器。
 */
public abstract class AdLoadListenerAdapter implements AdLoader.AdLoadListener {

    @Override
    public void onAdDismissed(PlayerConfig playerConfig, int adStyle) {
        // 默认空实现
    }
}
