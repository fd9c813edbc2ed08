/*
 * Queues an asynchronous image load into an ImageView through the app-wide Coil loader for the
 * view's context. The image is decoded at the requested size and scale into RGB_565 bitmaps, with
 * corners rounded by a radius converted from dp. Every callback of the attached listener is empty,
 * so load results are not acted on.
 */
package com.branono.memeshorts.common.util

import android.graphics.Bitmap
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.size.Scale
import coil.size.Size
import com.draledor.base.ext.android.content.dpToPx
import coil.transform.RoundedCornersTransformation

object ImageLoader2 {
    fun loadImage(
        view:ImageView,
        data:Any?,
        size:Size,
        cornerRadius: Int = 0,
        scaleType: Scale = Scale.FILL

    ) {
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context)
                .data(data)
                .target(view)
                .size(size)
                .scale(scaleType)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .transformations(RoundedCornersTransformation(view.context.dpToPx(cornerRadius).toFloat()))
                .listener(ImageRequestListener())
                .build()
        )
    }

    class ImageRequestListener : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) = Unit

        override fun onCancel(request: ImageRequest) = Unit

        override fun onError(request: ImageRequest, result: ErrorResult) = Unit

        override fun onSuccess(request: ImageRequest, result: SuccessResult) = Unit
    }
}
