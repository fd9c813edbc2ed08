/*
 * An image view that, as soon as it is constructed, starts loading a bundled animated loading
 * image into itself through Coil.
 */
package com.branono.memeshorts.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.branono.memeshorts.common.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet) {

    init {
        loadLoadingImage()
    }

    fun loadLoadingImage() {
        // Builds a new ImageLoader on every call. On API 28 and above it decodes with the
        // platform-backed ImageDecoderDecoder, and below that with GifDecoder.
        ImageLoader.Builder(context)
            .components(ComponentRegistry.Builder()
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build())
            .build()
            .apply {
                // ImageLoader has no scaleX or scaleY, so inside this apply they resolve to the
                // view itself, which is drawn at 60% size.
                scaleX = 0.6f
                scaleY = 0.6f
            }
            .enqueue(ImageRequest.Builder(context)
                .data(R.mipmap.meme_common_ic_loading)
                .target(this)
                .build())
    }
}
