/*
 * Builds Coil ImageRequests that load data into an ImageView, or into a callback, and enqueues
 * each one so it loads asynchronously. Most methods use one placeholder resource for both the
 * loading and the error state. Corner radii are converted from dp to px with Context.dpToPx before
 * they reach RoundedCornersTransformation. load and loadUrl are extensions declared inside the
 * object, so they are called with CoilImageLoader in scope or imported from it.
 */
package com.quatetix.admanger.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * Coil 图片加载工具类，基于 Coil 实现的图片加载工具，提供了多种加载方式。
 *
 * 此类提供了一系列方法，用于处理不同类型的图片加载需求，包括：
 * - 基本图片加载
 * - 带占位图的加载
 * - 圆角图片加载
 * - 调整大小的图片加载
 * - 圆形图片加载
 */
object CoilImageLoader {

    /**
     * 加载图片到指定的 ImageView 并设置占位图
     *
     * @param view 目标 ImageView 控件
     * @param data 图片数据，如图片的 URL 地址
     * @param placeholderResId 占位图资源 ID，在图片加载过程中显示
     *
     * 使用示例：
     * ```
     * CoilImageLoader.loadWithPlaceholder(imageView, "https://example.com/image.jpg", R.drawable.placeholder)
     * ```
     */
    fun loadWithPlaceholder(
        view: ImageView, data: Any?, @DrawableRes placeholderResId: Int = 0,
    ) {
        // The same placeholderResId goes to both placeholder and error below.
        Coil.imageLoader(view.context).enqueue(ImageRequest.Builder(view.context)
            .data(data)
            .target(view)
            .apply {
                // Inside apply these calls change the builder itself, so their return values can
                // be dropped.
                placeholder(placeholderResId)
                error(placeholderResId)
            }.build())
    }

    /**
     * 加载圆角图片到指定的 ImageView
     *
     * @param view 目标 ImageView 控件
     * @param data 图片的 URL 地址或本地文件路径
     * @param cornerRadius 圆角半径（单位：dp）
     * @param scaleType 图片的缩放类型，默认为 Scale.FILL（填充整个控件）
     * @param placeholderResId 占位图资源 ID，在图片加载过程中显示
     *
     * 使用示例：
     * ```
     * CoilImageLoader.loadRounded(imageView, "https://example.com/image.jpg", 20, Scale.FILL, R.drawable.placeholder)
     * ```
     */
    fun loadRounded(
        view: ImageView,
        data: Any?,
        cornerRadius: Int,
        scaleType: Scale = Scale.FILL,
        @DrawableRes placeholderResId: Int = 0,
    ) {
        // Coil.imageLoader returns the app-wide singleton loader, not a new loader per call.
        val imageLoader = Coil.imageLoader(view.context)
        // cornerRadius is in dp. At density 2.0, a radius of 20 becomes (20 * 2 + 0.5).toInt() =
        // 40 px before it is given to the transformation.
        val request = ImageRequest.Builder(view.context)
            .data(data)
            .target(view)
            .transformations(RoundedCornersTransformation(view.context.dpToPx(cornerRadius).toFloat()))
            .scale(scaleType)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .build()

        // enqueue returns at once, and the image is set on view after it has been decoded and
        // transformed.
        imageLoader.enqueue(request)
    }

    /**
     * 加载圆形图片到指定的 ImageView
     *
     * @param view 目标 ImageView 控件
     * @param data 图片数据，如图片的 URL 地址
     * @param scaleType 图片的缩放类型，默认为 Scale.FILL
     * @param placeholderResId 占位图资源 ID，在图片加载过程中显示
     *
     * 使用示例：
     * ```
     * CoilImageLoader.loadCircle(imageView, "https://example.com/avatar.jpg", Scale.FILL, R.drawable.avatar_placeholder)
     * ```
     */
    fun loadCircle(
        view: ImageView,
        data: Any?,
        scaleType: Scale = Scale.FILL,
        @DrawableRes placeholderResId: Int = 0,
    ) {
        val imageLoader = Coil.imageLoader(view.context)
        // CircleCropTransformation crops the decoded image to a centred circle, so it takes no
        // radius.
        val request = ImageRequest.Builder(view.context)
            .data(data)
            .target(view)
            .transformations(CircleCropTransformation())
            .scale(scaleType)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .build()

        imageLoader.enqueue(request)
    }

    fun ImageView.load(data: Any?, scaleType: Scale = Scale.FILL) {
        // Forwards to loadCircle, so every image loaded this way is circle-cropped, with
        // placeholder id 0.
        loadCircle(this, data, scaleType, 0)
    }

    /**
     * Decodes at the given size with RGB_565 bitmaps, which use 2 bytes per pixel instead of 4 and
     * have no alpha channel. The default cornerRadius of 0 converts to 0 px, which leaves square
     * corners.
     */
    fun loadResizedRounded(
        view: ImageView,
        data: Any?,
        size: Size,
        cornerRadius: Int = 0,
        scaleType: Scale = Scale.FILL,
    ) {
        val imageLoader = Coil.imageLoader(view.context)
        // size sets the decode target, so the bitmap follows the size argument rather than the
        // view's measured size.
        val request = ImageRequest.Builder(view.context)
            .data(data)
            .target(view)
            .size(size)
            .scale(scaleType)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .transformations(RoundedCornersTransformation(view.context.dpToPx(cornerRadius).toFloat()))
            .listener(object : ImageRequest.Listener {
                override fun onError(request: ImageRequest, result: coil.request.ErrorResult) {

                }

                override fun onSuccess(request: ImageRequest, result: coil.request.SuccessResult) {

                }

                override fun onStart(request: ImageRequest) {

                }

                override fun onCancel(request: ImageRequest) {

                }
            }).build()

        imageLoader.enqueue(request)
    }

    fun loadRoundedCorners(
        view: ImageView,
        data: Any?,
        topLeft: Int = 0,
        topRight: Int = 0,
        bottomLeft: Int = 0,
        bottomRight: Int = 0,
        scaleType: Scale = Scale.FILL,
        @DrawableRes placeholderResId: Int = 0,
    ) {
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(data)
            .target(view)
            .transformations(
                run {
                    // Each corner is converted on its own. At density 3.0, 4 dp becomes (12 +
                    // 0.5).toInt() = 12 px, and a 0 dp corner stays at 0 px, so corners that are
                    // not set stay square.
                    val topLeftPx = view.context.dpToPx(topLeft).toFloat()
                    val topRightPx = view.context.dpToPx(topRight).toFloat()
                    val bottomRightPx = view.context.dpToPx(bottomRight).toFloat()
                    val bottomLeftPx = view.context.dpToPx(bottomLeft).toFloat()
                    // The constructor order is top-left, top-right, bottom-left, bottom-right.
                    RoundedCornersTransformation(topLeftPx, topRightPx, bottomLeftPx, bottomRightPx)
                },
            )
            .scale(scaleType)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .build()

        imageLoader.enqueue(request)
    }

    // 加载仅上方或仅下方带圆角的图片（圆角半径单位：dp）
    fun loadRoundedSides(
        view: ImageView,
        data: Any?,
        cornerRadius: Int,
        isTopCorner: Boolean = true, // 区分上下圆角
        scaleType: Scale = Scale.FILL,
        @DrawableRes placeholderResId: Int = 0,
    ) {
        // 转换为px
        val radiusPx = view.context.dpToPx(cornerRadius).toFloat()
        // 生成上下圆角（左上+右上 或 左下+右下）
        val cornerRadii = if (isTopCorner) {
            // 上圆角：左上、右上有半径，下方半径为0
            RoundedCornersTransformation(radiusPx, radiusPx, 0f, 0f)
        } else {
            // 下圆角：左下、右下有半径，上方半径为0
            RoundedCornersTransformation(0f, 0f, radiusPx, radiusPx)
        }

        // 构建请求并应用圆角
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(data)
            .target(view)
            .transformations(cornerRadii)
            .scale(scaleType)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .build()

        imageLoader.enqueue(request)
    }


    fun ImageView.loadUrl(url: String) {
        loadWithPlaceholder(
            this,
            url,
            0,
        )
    }

    /**
     * Loads into an anonymous Target instead of a view, so no ImageView is involved. A null url is
     * passed through as data, which Coil reports as a failed request, so download is not called.
     */
    fun downloadDrawable(context: Context, url: String?,  download: (Drawable) -> Unit) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(object : coil.target.Target {
                // Only onSuccess forwards to download; onStart and onError ignore their drawable.
                override fun onStart(placeholder: Drawable?) {

                }

                override fun onError(error: Drawable?) {

                }

                override fun onSuccess(result: Drawable) {
                    // Coil calls target methods on the main thread, so download can update views
                    // directly.
                    download.invoke(result)
                }
            })
            .build()

        // This loader comes from the context.imageLoader extension, not Coil.imageLoader as in the other
        // methods.
        val imageLoader = context.imageLoader
        // In Coil the context.imageLoader extension returns Coil.imageLoader(this), so this is the
        // same singleton the other methods use.
        imageLoader.enqueue(request)

    }
}
