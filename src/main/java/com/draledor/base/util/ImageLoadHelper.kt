/*
 * Queues asynchronous Coil image requests into ImageViews, optionally cropped to a circle or to
 * rounded corners, with one drawable resource serving as both placeholder and error image. Every
 * variant except the GIF loader uses the shared loader from Coil.imageLoader, so they share its
 * configuration. Corner radii are given in dp and converted with dpToPx before the transformation
 * is built. downloadBitmap hands the result to a callback through ImageDownloadTarget instead of a
 * view.
 */
package com.draledor.base.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target
import com.draledor.base.ext.android.content.dpToPx
import coil.Coil
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

object ImageLoadHelper {

    // Uses the same drawable as placeholder and error image
    fun loadImage(imageView: ImageView, data: Any?, @DrawableRes placeHolder: Int = 0) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)

        requestBuilder.placeholder(placeHolder)
        requestBuilder.error(placeHolder)
        imageLoader.enqueue(requestBuilder.build())
    }

    /**
     * These are member extensions declared inside the object, so call sites need ImageLoadHelper
     * in scope; they forward to loadCircleImage and loadImage with the default placeholder.
     */
    fun ImageView.loadCircle(data: Any?, scaleType: Scale = Scale.FILL) {
        loadCircleImage(this, data, scaleType)
    }

    fun ImageView.loadWebImage(url: String) {
        loadImage(this, url)
    }

    fun loadCircleImage(imageView: ImageView, data: Any?, scaleType: Scale = Scale.FILL, @DrawableRes placeHolder: Int = 0) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)

        requestBuilder.transformations(CircleCropTransformation())  // Add transformation to create a circular image
        requestBuilder.scale(scaleType)  // Set the scale type
        requestBuilder.placeholder(placeHolder)
        requestBuilder.error(placeHolder)
        imageLoader.enqueue(requestBuilder.build())  // Enqueue the request
    }

    /**
     * Applies one radius to all four corners; for example radius 8 becomes dpToPx(8) pixels on
     * each corner.
     */
    fun loadRoundedCornersImage(imageView: ImageView, data: Any?, radius: Int, scaleType: Scale = Scale.FILL, @DrawableRes placeHolder: Int = 0) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)

        // Create a transformation with the same radius on every corner
        val roundedCorners = RoundedCornersTransformation(imageView.context.dpToPx(radius).toFloat())
        // Add the rounded corners transformation to the request
        requestBuilder.transformations(roundedCorners)
        requestBuilder.scale(scaleType)
        requestBuilder.placeholder(placeHolder)
        requestBuilder.error(placeHolder)
        imageLoader.enqueue(requestBuilder.build())
    }

    /**
     * Each corner takes its own dp radius, defaulting to 0 so unnamed corners stay square. The
     * array is built in topLeft, topRight, bottomLeft, bottomRight order to match the argument
     * order of RoundedCornersTransformation, so bottomLeft comes before bottomRight even though
     * the parameters list bottomRight first.
     */
    fun loadRoundedCornersImage(
        imageView: ImageView,
        data: Any?,
        topLeftRadius: Int = 0,
        topRightRadius: Int = 0,
        bottomRightRadius: Int = 0,
        bottomLeftRadius: Int = 0,
        scaleType: Scale = Scale.FILL,
        @DrawableRes placeHolder: Int = 0
    ) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)

        // Create a list of corner radii for topLeft, topRight, bottomLeft, bottomRight
        val radii = floatArrayOf(
            imageView.context.dpToPx(topLeftRadius).toFloat(),
            imageView.context.dpToPx(topRightRadius).toFloat(),
            imageView.context.dpToPx(bottomLeftRadius).toFloat(),
            imageView.context.dpToPx(bottomRightRadius).toFloat(),
        )

        // Add the transformation with dynamic corner radii
        requestBuilder.transformations(RoundedCornersTransformation(radii[0], radii[1], radii[2], radii[3]))
        requestBuilder.scale(scaleType)
        requestBuilder.placeholder(placeHolder)
        requestBuilder.error(placeHolder)
        imageLoader.enqueue(requestBuilder.build())
    }

    /**
     * Rounds only one edge: cornerTop true rounds the two top corners, false the two bottom ones.
     */
    fun loadRoundedCornersImage(
        imageView: ImageView,
        data: Any?,
        radius: Int,
        cornerTop: Boolean = true,
        scaleType: Scale = Scale.FILL, @DrawableRes placeHolder: Int = 0
    ) {
        val radiusDp = imageView.context.dpToPx(radius).toFloat()


        // With radius 10 and cornerTop true, radii is [px, px, 0, 0] where px = dpToPx(10),
        // leaving the bottom corners square; false gives [0, 0, px, px].
        val radii = if (cornerTop) floatArrayOf(
            radiusDp,
            radiusDp,
            0F,
            0F,
        ) else floatArrayOf(
            0F,
            0F,
            radiusDp,
            radiusDp,
        )
        val imageLoader = Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)
        requestBuilder.transformations(RoundedCornersTransformation(radii[0], radii[1], radii[2], radii[3]))
        requestBuilder.scale(scaleType)
        requestBuilder.placeholder(placeHolder)
        requestBuilder.error(placeHolder)
        imageLoader.enqueue(requestBuilder.build())
    }

    // Loads the image as a Drawable and passes it to the callback
    fun downloadBitmap(context: Context, url: String?, download: Function1<Drawable, Unit>) {
        // The target receives the decoded Drawable instead of an ImageView, so nothing is
        // displayed unless the callback does it.
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(ImageDownloadTarget(download))
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    fun loadGifImage(imageView: ImageView, url: Any) {
        // Builds a fresh ImageLoader on every call so GIF decoding can be registered, using
        // ImageDecoderDecoder from API 28 and GifDecoder before that. This loader is separate from
        // the one the other methods use.
        val imageLoader = ImageLoader.Builder(imageView.context).components(
            ComponentRegistry.Builder()
                .apply {
                    // GIF support
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
        ).build()

        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .build()

        imageLoader.enqueue(request)
    }


    // Custom Target for downloading the image as Drawable
    class ImageDownloadTarget(private val download: Function1<Drawable, Unit>) : Target {
        /**
         * The start and error callbacks are empty, so a failed load never invokes the download
         * callback and the caller hears nothing.
         */
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(error: Drawable?) {
        }

        override fun onSuccess(drawable: Drawable) {
            download(drawable) // Passes the drawable to the callback
        }
    }
}
