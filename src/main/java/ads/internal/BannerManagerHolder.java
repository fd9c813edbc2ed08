/*
 * Keeps an InnerBannerMgr reference in a public final field.
 */
package ads.internal;

import com.tp.adx.sdk.InnerBannerMgr;

public final class BannerManagerHolder {
    public final InnerBannerMgr manager;

    public BannerManagerHolder(InnerBannerMgr mgr) {
        manager = mgr;
    }
}
