// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.nativead.TPNativeAdRender. The app builds the ad's
// view from a TPNativeAdView and registers the parts that take clicks and the ad-choices spot.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;
import java.util.List;

public abstract class TPNativeAdRender {
    private final List<View> clickViews = new ArrayList<>();
    private FrameLayout adChoicesContainer;

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView tpNativeAdView);

    public void setImageView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setIconView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setTitleView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setSubTitleView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setCallToActionView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setAdChoicesContainer(FrameLayout container, boolean clickable) {
        adChoicesContainer = container;
        register(container, clickable);
    }

    private void register(View view, boolean clickable) {
        if (view != null && clickable) clickViews.add(view);
    }

    public List<View> getClickViews() {
        return clickViews;
    }

    public FrameLayout getAdChoicesContainer() {
        return adChoicesContainer;
    }
}
