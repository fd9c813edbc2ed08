package app.misc

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions

import java.io.File
import java.io.FileNotFoundException

import kotlin.jvm.JvmStatic

/**
 * Facebook图片上传器类
 *
 * 该类负责上传图片资源到Facebook，支持通过文件（File）、URI或Bitmap三种来源进行上传
 *
 */
@AutoHandleExceptions
object FacebookPhotoUploader {
    /**
     * Graph请求路径常量，用于指定Facebook图片资源的上传路径
     */
    private const val GRAPH_PHOTOS_PATH = "me/photos"

    /**
     * 通过本地文件路径上传图片到Facebook
     *
     * @param caption 图片说明文字，可为null
     * @param imageFile 待上传的图片本地文件对象
     * @param parameters 附加参数，用于自定义请求参数，可为null
     * @param callback 请求结束时的回调函数，通知上传结果，可为null
     * @return 执行上传请求得到的结果
     */
    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun uploadPhotoFile(
        caption: String?,
        imageFile: File,
        parameters: Bundle?,
        callback: GraphRequest.Callback?
    ): GraphResponse {
        // Every upload uses AccessToken.getCurrentAccessToken() and the me/photos path. The request is executed
        // here and its result is returned.
        return GraphRequest.newUploadPhotoRequest(
            AccessToken.getCurrentAccessToken(),
            GRAPH_PHOTOS_PATH,
            imageFile,
            caption,
            parameters,
            callback,
        ).executeAndWait()
    }

    /**
     * 通过图片的URI资源路径上传图片到Facebook
     * 根据图片来源选择不同的上传方式
     *
     * @param caption 图片说明文字，可为null
     * @param imageUri 待上传的图片的URI资源路径
     * @param parameters 附加参数，用于自定义请求参数，可为null
     * @param callback 请求结束时的回调函数，通知上传结果，可为null
     * @return 执行上传请求得到的结果
     */
    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun uploadPhotoUri(
        caption: String?,
        imageUri: Uri,
        parameters: Bundle?,
        callback: GraphRequest.Callback?
    ): GraphResponse {
        // A URI that passes either Utility check is uploaded as the URI itself. Any other URI is sent
        // as its string in the url parameter.
        if (Utility.isFileUri(imageUri) || Utility.isContentUri(imageUri)) {
            return GraphRequest.newUploadPhotoRequest(
                AccessToken.getCurrentAccessToken(),
                GRAPH_PHOTOS_PATH,
                imageUri,
                caption,
                parameters,
                callback
            ).executeAndWait()
        }
        // A new Bundle is used, so the caller's parameters never receive the url or caption keys.
        val graphParameters = Bundle()
        if (parameters != null) {
            graphParameters.putAll(parameters)
        }
        // Put after putAll, so url overrides any url key in parameters.
        graphParameters.putString("url", imageUri.toString())
        // A null or empty caption is skipped, so a caption already present in parameters is kept.
        if (!caption.isNullOrEmpty()) {
            graphParameters.putString("caption", caption)
        }
        // A plain POST carries only the merged parameters, with no file attached.
        return GraphRequest(
            AccessToken.getCurrentAccessToken(),
            GRAPH_PHOTOS_PATH,
            graphParameters,
            HttpMethod.POST,
            callback,
        ).executeAndWait()
    }

    /**
     * 通过Bitmap上传图片到Facebook
     *
     * @param caption 图片说明文字，可为null
     * @param imageBitmap 待上传的图片Bitmap对象
     * @param parameters 附加参数，用于自定义请求参数，可为null
     * @param callback 请求结束时的回调函数，通知上传结果，可为null
     * @return 执行上传请求得到的结果
     */
    @JvmStatic
    fun uploadPhotoBitmap(
        caption: String?,
        imageBitmap: Bitmap,
        parameters: Bundle?,
        callback: GraphRequest.Callback?
    ): GraphResponse {
        return GraphRequest.newUploadPhotoRequest(
            AccessToken.getCurrentAccessToken(),
            GRAPH_PHOTOS_PATH,
            imageBitmap,
            caption,
            parameters,
            callback
        ).executeAndWait()
    }
}
