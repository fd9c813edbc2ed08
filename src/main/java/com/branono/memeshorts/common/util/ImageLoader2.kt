package com.branono.memeshorts.common.util

import android.graphics.Bitmap
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.request.oooooo_2
import coil.request.a_2
import coil.size.Scale
import coil.size.ooooooooo
import com.draledor.base.ext.android.content.dpToPx
import imageloader.CornerRadiusTransformation

object ImageLoader2 {
    fun loadImage(
        view:ImageView,
        data:Any?,
        size:ooooooooo,
        cornerRadius: Int = 0,
        scaleType: Scale = Scale.FILL

    ) {
        // The request is queued and runs asynchronously, so this returns before the image is
        // shown.
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context)
                .data(data)
                .target(view)
                .size(size)
                .scale(scaleType)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .ooOOoO(CornerRadiusTransformation(view.context.dpToPx(cornerRadius)))
                .listener(ImageRequestListener())
                .build()
        )
    }

    /**
     * Every callback is a no-op.
     */
    class ImageRequestListener : ImageRequest.Listener {
        override fun ooO(request: ImageRequest) = Unit

        override fun ooo(request: ImageRequest) = Unit

        override fun oOO(request: ImageRequest, result: a_2) = Unit

        override fun oOo(request: ImageRequest, result: oooooo_2) = Unit
    }
}
