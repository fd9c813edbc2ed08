// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.ImageLoadListener): puts the loaded companion
// image into the splash view's main image.
package com.tp.adx.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.tp.adx.sdk.util.ImageLoader;

public final class ImageLoadListener implements ImageLoader.ImageLoaderListener {
    private final InnerInterSplashView view;
    private final Context context;

    public ImageLoadListener(InnerInterSplashView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onFail(String url, String msg) {
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        if (view.mainImage != null) view.mainImage.setImageBitmap(bitmap);
    }
}
