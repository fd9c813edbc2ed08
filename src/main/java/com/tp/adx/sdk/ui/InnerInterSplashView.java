/*
 * Builds the interstitial splash ad layout and runs its five-second countdown. createView inflates
 * the layout and finds its child views by resource name, then takes one of three paths. A VAST
 * config with a cached video file blurs a frame of that video into the background. A VAST config
 * without one shows the companion image and starts the countdown. No VAST config, with the
 * close-button flag set, loads the bid markup into an MRAID or HTML web view and starts the
 * countdown. The countdown runnable ticks once a second until zero, then reports a close event and
 * notifies the ad listener through the splash manager reached from the callback.
 */
package com.tp.adx.sdk.ui;

import ads.internal.CountdownTextUpdater;
import com.tp.adx.sdk.ui.ImageLoadListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.HtmlAdContainer;
import com.tp.adx.sdk.ui.views.HtmlAdView;
import com.tp.adx.sdk.ui.views.MraidAdView;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ResourceUtils;
import com.tp.vast.VastCompanionAdConfig;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class InnerInterSplashView {
    /**
     * createView appends the media view, main image and mute image here without clearing the list
     * first.
     */
    public final ArrayList<View> clickViews = new ArrayList<>();
    public TPInnerMediaView mediaView;
    public ImageView mainImage = null;
    /**
     * Holds the image URL from the first VAST companion config. It stays empty when there is none,
     * and then no image load is started.
     */
    public String resourceUrl = "";
    public ImageView blurImage;
    public TextView countdownText;
    public TextView skipText;
    public ImageView skipImage;
    public ImageView muteImage;
    public SplashCallback splashCallback;
    public LinearLayout webviewContainer;
    public HtmlAdContainer htmlAdView;
    /**
     * Remaining seconds, shown as "Ns". The image path resets it to 5 before the first tick.
     */
    public int countdownSeconds = 5;
    /**
     * Once true, the runnable returns at once, which ends the self-rescheduling chain.
     */
    public boolean countdownFinished;
    public boolean started = false;

    /**
     * Example starting at 5: the first run, one second after start, sets 4 and shows "4s". Ticks
     * go on until the run that sets 0 shows "0s", marks the countdown finished and fires the close
     * path. That is five ticks, about five seconds.
     */
    public final Runnable countdownRunnable = new Runnable() {
        public final void run() {
            if (countdownFinished) return;

            // The decrement runs on the thread handler that postDelayed targets, while the text
            // change is posted to the main thread because views must be touched there.
            countdownSeconds--;
            InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
                public final void run() {
                    countdownText.setText(countdownSeconds + "s");
                    if (countdownSeconds > 0) {
                        InnerTaskManager.getInstance().runOnMainThread(new CountdownTextUpdater(InnerInterSplashView.this));
                        InnerTaskManager.getInstance().getThreadHandler().postDelayed(countdownRunnable, 1000L);
                        return;
                    }
                    countdownFinished = true;
                    SplashCallback callback = splashCallback;
                    if (callback != null) {
                        // Countdown finished: report the close event and notify the ad listener
                        InnerSplashMgr splashMgr = ((InnerSplashMgr.SplashViewCallback) callback).this$0;
                        InnerSendEventMessage eventMessage = splashMgr.innerSendEventMessage;
                        if (eventMessage != null) {
                            eventMessage.sendCloseAd(0.0F, 0.0F);
                        }
                        TPInnerAdListener adListener = splashMgr.innerAdListener;
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                }
            });
        }
    };

    /**
     * Blurred copy of a frame from the cached video, shown behind the ad.
     */
    public Bitmap blurBitmap;

    /**
     * Returns null if inflation yields nothing. The callback is stored first so the countdown can
     * reach it. bid is read only when vastVideoConfig is null and isShowCloseButton is true.
     */
    public final ViewGroup createView(Context context, VastVideoConfig vastVideoConfig, TPPayloadInfo.SeatBid.Bid bid, boolean isShowCloseButton, InnerSplashMgr.SplashViewCallback callback) {
        this.splashCallback = callback;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        ViewGroup root = (ViewGroup) inflater.inflate(ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_interstitial_splash"), null);
        Resources res = context.getResources();
        String pk = context.getPackageName();
        if (root == null) {
            return null;
        }
        // Detaches the root so the caller can add it to its own container.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }

        // View ids are resolved by name at runtime through getIdentifier rather than through
        // generated R fields.
        skipImage = root.findViewById(res.getIdentifier("tp_inner_skip", "id", pk));
        skipImage.setOnClickListener(new SkipImageClickListener(this));
        skipText = root.findViewById(res.getIdentifier("tp_inner_skip_tv", "id", pk));
        skipText.setOnClickListener(new SkipTextClickListener(this));

        this.webviewContainer = root.findViewById(res.getIdentifier("tp_layout_intersittial_webview", "id", pk));
        this.countdownText = root.findViewById(res.getIdentifier("tp_tv_countdown", "id", pk));
        this.blurImage = root.findViewById(res.getIdentifier("tp_img_blur", "id", pk));

        mediaView = root.findViewById(res.getIdentifier("tp_inner_mediaview", "id", pk));
        clickViews.add(mediaView);
        mainImage = root.findViewById(res.getIdentifier("tp_innernative_main_image", "id", pk));
        clickViews.add(mainImage);
        muteImage = root.findViewById(res.getIdentifier("tp_img_mute", "id", pk));
        muteImage.setTag("tp_inner_mute_tag");
        clickViews.add(muteImage);
        // The whole ad layout forwards taps to AdClickListener.
        root.findViewById(res.getIdentifier("tp_layout_ad", "id", pk)).setOnClickListener(new AdClickListener(context));

        if (vastVideoConfig != null) {
            // Only the first companion config is used; an empty list leaves resourceUrl empty.
            Iterator iter = vastVideoConfig.getVastCompanionAdConfigs().iterator();
            if (iter.hasNext()) {
                VastCompanionAdConfig vastCompanionAdConfig = (VastCompanionAdConfig) vastVideoConfig.getVastCompanionAdConfigs().iterator().next();

                //获取界面图片
                resourceUrl = vastCompanionAdConfig.getVastResource().getResource();
            }
            //获取后台视频
            String diskMediaFileUrl = vastVideoConfig.getDiskMediaFileUrl();
            // Video path: the main image is hidden and no countdown is started here. Any Throwable
            // while grabbing or blurring the frame is printed and swallowed, which leaves the blur
            // background unset.
            if (!TextUtils.isEmpty(diskMediaFileUrl)) {
                this.mainImage.setVisibility(View.GONE);
                Bitmap bitmap = null;

                try {
                    if (!TextUtils.isEmpty(diskMediaFileUrl)) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(diskMediaFileUrl);
                            bitmap = retriever.getFrameAtTime();
                        } finally {
                            // Released in finally so the retriever is freed even when
                            // setDataSource throws.
                            retriever.release();
                        }
                    }
                    if (bitmap != null) {
                        this.blurBitmap = BitmapUtil.blurBitmap(context, bitmap);
                    }

                    if (this.blurBitmap != null) {
                        this.blurImage.setImageBitmap(this.blurBitmap);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                // Image path: the media view leaves the layout but stays in clickViews.
                root.removeView(this.mediaView);
                this.countdownSeconds = 5;
                this.mainImage.setVisibility(View.VISIBLE);
                // Shows the current count at once; the first tick comes one second later.
                InnerTaskManager.getInstance().runOnMainThread(new CountdownTextUpdater(InnerInterSplashView.this));
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(this.countdownRunnable, 1000L);
                String imageUrl = this.resourceUrl;
                if (!TextUtils.isEmpty(imageUrl) && this.mainImage != null) {
                    InnerImageLoader.getInstance().loadImage(imageUrl, new ImageLoadListener(this, context));
                }

            }
            Log.i("InnerInterSplash", "create video: ");
        } else {
            Log.i("InnerInterSplash", "create pic: ");
            // Without the close-button flag, nothing past the view lookup is set up and no
            // countdown runs.
            if (isShowCloseButton) {
                try {
                    // Markup containing "mraid.js" gets an MraidAdView, and any other markup gets
                    // an HtmlAdView. Both are built with the global context, not the one passed
                    // in. The params are wrap_content width (-2), match_parent height (-1) and
                    // gravity 17, which is Gravity.CENTER.
                    if (bid.getAdm().contains("mraid.js")) {
                        this.htmlAdView = new MraidAdView(GlobalInner.getInstance().getContext());
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -1);
                        params.gravity = 17;
                        this.webviewContainer.addView(this.htmlAdView, params);
                        this.htmlAdView.setLoadListener(new HtmlLoadListener(this));
                    } else {
                        this.htmlAdView = new HtmlAdView(GlobalInner.getInstance().getContext());
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -1);
                        params.gravity = 17;
                        this.webviewContainer.addView(this.htmlAdView, params);
                        this.htmlAdView.setLoadListener(new HtmlLoadListener(this));
                    }

                    // The load listener is set before this call, so callbacks from the load reach
                    // HtmlLoadListener.
                    this.htmlAdView.loadHtmlResponse(bid.getAdm());
                    InnerTaskManager.getInstance().runOnMainThread(new CountdownTextUpdater(InnerInterSplashView.this));
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(this.countdownRunnable, 1000L);
                } catch (Throwable e) {
                    // A failure before the postDelayed call, such as a null bid or markup, leaves
                    // the countdown unstarted.
                    e.printStackTrace();
                }
            }

        }

        return root;
    }

    /**
     * Carries no methods; the countdown runnable casts it to InnerSplashMgr.SplashViewCallback to
     * reach the manager.
     */
    public interface SplashCallback {
    }
}
