/*
 * Supplies an IVideoInfoService, built by VideoInfoServiceProvider.createVideoInfoService, when
 * exactly that interface is requested with no extra params. Every other request, including a null
 * class, yields null. initFlowTask forwards to addFlowTask, which leaves the Digraph unchanged.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IVideoInfoService
import com.branono.memeshorts.playet.util.VideoInfoServiceProvider
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__1571415641 : Interceptor {
    public override fun initFlowTask(
        context: Context,
        digraph: Digraph,
    ) {
        addFlowTask(context, digraph)
    }

    // Supplies the service implementation for a requested interface, or null if this module has none.
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = when {
        // The comparison is exact class equality, so asking for a subtype or supertype of
        // IVideoInfoService does not match this branch.
        IVideoInfoService::class.java == clazz && params.isEmpty() ->
                VideoInfoServiceProvider.createVideoInfoService() as T
        else -> null
    }

    public companion object {
        @JvmStatic
        public fun addFlowTask(context: Context, digraph: Digraph) {
            // This module declares no flow tasks.
        }

        public const val FLOW_TASK_JSON: kotlin.String = "{}"

        public const val TAG: kotlin.String = "Created by sampledev, and KSP Version is 1.3.0."

        public const val THEROUTER_APT_VERSION: kotlin.String = "1.3.0"
    }
}
