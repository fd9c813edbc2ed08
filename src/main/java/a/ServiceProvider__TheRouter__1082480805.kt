/*
 * Answers service lookups for two interfaces and contributes no startup flow tasks. interception
 * compares the requested class with AccountService and IHomePagePreLoadService. A match with no
 * extra params returns an implementation; anything else returns null, including a null class or
 * any params at all. initFlowTask forwards to addFlowTask, whose body is empty.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import app.di.AccountService
import app.di.ServiceProviderModule
import com.branono.memeshorts.common.contract.IHomePagePreLoadService
import com.branono.memeshorts.home.impl.HomePagePreLoadService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__1082480805 : Interceptor {
    public override fun initFlowTask(
        context: Context,
        digraph: Digraph,
    ) {
        addFlowTask(context, digraph)
    }

    // Supplies the service implementation for a requested interface, or null if this module has none.
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = when {
        AccountService::class.java == clazz && params.isEmpty() -> ServiceProviderModule.provideService() as T
        // A new HomePagePreLoadService is constructed on every matching call.
        IHomePagePreLoadService::class.java == clazz && params.isEmpty() -> HomePagePreLoadService() as T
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
