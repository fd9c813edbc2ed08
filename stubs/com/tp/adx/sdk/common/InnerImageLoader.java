// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.common.InnerImageLoader). The stand-in has no
// network: it decodes local files (a path or file: URL) and fails for anything else.
package com.tp.adx.sdk.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tp.adx.sdk.util.ImageLoader;

public class InnerImageLoader {
    private static final InnerImageLoader instance = new InnerImageLoader();

    public static InnerImageLoader getInstance() {
        return instance;
    }

    public void loadImage(String url, ImageLoader.ImageLoaderListener listener) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() == null ? url : "file".equals(uri.getScheme()) ? uri.getPath() : null;
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) listener.onSuccess(url, bitmap);
        else listener.onFail(url, path == null ? "no network in the stand-in" : "cannot decode " + path);
    }
}
