/*
 * Receives a loaded image for an InnerActivity, shows it in the activity's image view and stores a
 * blurred copy on the activity; load failures are ignored.
 */
package ads.internal;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurredImageLoadListener implements ImageLoader.ImageLoaderListener {
    public final InnerActivity activity;

    public BlurredImageLoadListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(String url, String msg) {
    }

    @Override
    public final void onSuccess(String url, Bitmap bitmap) {
        // A null bitmap leaves both the view and the blurred copy unchanged.
        if (bitmap != null) {
            activity.imageView.setImageBitmap(bitmap);
            activity.blurredBitmap = BitmapUtil.blurBitmap(activity, bitmap);
        }
    }
}
