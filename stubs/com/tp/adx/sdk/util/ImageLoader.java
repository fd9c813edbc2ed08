// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.util.ImageLoader): only its listener type.
package com.tp.adx.sdk.util;

import android.graphics.Bitmap;

public class ImageLoader {
    public interface ImageLoaderListener {
        void onFail(String url, String msg);

        void onSuccess(String url, Bitmap bitmap);
    }
}
