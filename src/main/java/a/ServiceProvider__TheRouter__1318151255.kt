/*
 * Answers service lookups for four interfaces (IAdService, ILoginService, ITokenService and
 * IUserinfoService), each backed by a provider object's factory method, and adds no flow tasks.
 * interception checks the branches top to bottom and returns the first match. Each branch also
 * requires params to be empty, so a call with any argument, or with a null or unlisted class,
 * falls through to null.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.ITokenService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.login.di.AdServiceProvider
import com.branono.memeshorts.login.di.LoginServiceProvider
import com.branono.memeshorts.login.di.TokenServiceProvider
import com.branono.memeshorts.login.di.UserInfoServiceProvider
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__1318151255 : Interceptor {
    public override fun initFlowTask(
        context: Context,
        digraph: Digraph,
    ) {
        addFlowTask(context, digraph)
    }

    // Supplies the service implementation for a requested interface, or null if this module has none.
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = when {
        // The cast to T is unchecked because T is erased at runtime. The equality test against
        // clazz is what ties the returned object to the requested type.
        IAdService::class.java == clazz && params.isEmpty() -> AdServiceProvider.provideAdService()
        as T
        ILoginService::class.java == clazz && params.isEmpty() ->
                LoginServiceProvider.provideLoginService() as T
        ITokenService::class.java == clazz && params.isEmpty() ->
                TokenServiceProvider.provideTokenService() as T
        IUserinfoService::class.java == clazz && params.isEmpty() ->
                UserInfoServiceProvider.provideUserInfoService() as T
        else -> null
    }

    public companion object {
        @JvmStatic
        public fun addFlowTask(context: Context, digraph: Digraph) {
            // This module declares no flow tasks.
        }

        /**
         * FLOW_TASK_JSON is an empty JSON object, consistent with addFlowTask having no body.
         */
        public const val FLOW_TASK_JSON: kotlin.String = "{}"

        public const val TAG: kotlin.String = "Created by sampledev, and KSP Version is 1.3.0."

        public const val THEROUTER_APT_VERSION: kotlin.String = "1.3.0"
    }
}
