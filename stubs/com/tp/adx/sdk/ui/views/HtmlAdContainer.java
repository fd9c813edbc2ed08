// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.views.HtmlAdContainer): a web view holding an HTML
// creative, with a close control that shows once the countdown lets the ad be closed.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.ui.HtmlLoadListener;

public class HtmlAdContainer extends FrameLayout {
    public TPInnerAdListener adListener;
    public int currentCountdown = -1;
    public boolean canClose;
    public final View closeView;
    public final FrameLayout closeLayout;
    protected final WebView webView;
    private HtmlLoadListener loadListener;

    public HtmlAdContainer(Context context) {
        super(context);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadListener != null) loadListener.onLoaded();
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setVisibility(GONE);
        closeView = close;
        closeLayout = new FrameLayout(context);
        closeLayout.addView(closeView);
        addView(closeLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setLoadListener(HtmlLoadListener listener) {
        loadListener = listener;
    }

    public void loadHtmlResponse(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void onCountdownFinished() {
        canClose = true;
        closeView.setVisibility(VISIBLE);
    }
}
