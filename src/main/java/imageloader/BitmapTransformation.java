/*
 * Contract for a bitmap transformation that takes a bitmap and a Coil Size and delivers a bitmap
 * through a continuation, with getCacheKey naming the transformation.
 */
package imageloader;

import android.graphics.Bitmap;

import coil.size.Size;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BitmapTransformation {
    @Nullable
    Object transform(@NotNull Bitmap bitmap, @NotNull Size size, @NotNull Continuation<? super Bitmap> continuation);

    @NotNull
    String getCacheKey();
}
