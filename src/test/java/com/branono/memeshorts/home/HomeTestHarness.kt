package com.branono.memeshorts.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.di.HomeServiceModule
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.ITokenService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.home.model.HomeRepository
import com.branono.memeshorts.home.ui.activity.HistoryActivityEntryPoint
import com.branono.memeshorts.home.ui.fragment.ChannelFragmentEntryPoint
import com.branono.memeshorts.home.ui.fragment.HomeFragmentEntryPoint
import com.branono.memeshorts.home.ui.fragment.HomeRankListChildFragmentEntryPoint
import com.branono.memeshorts.home.ui.fragment.HomeRankListFragmentEntryPoint
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.robolectric.shadows.ShadowLooper
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import server.StubServer

/**
 * The Dagger component comes with the program's start (issue 10). Until then one proxy plays every
 * Hilt component and builder the home screens reach: it injects nothing (these screens have no
 * @Inject fields) and builds HomeViewModel over the app's own Retrofit, pointed at the stand-in server.
 */
object HomeHarness {
    lateinit var server: StubServer
    lateinit var retrofit: Retrofit
    private val tokens = TokenSession()

    private val viewModels: Map<Class<*>, () -> ViewModel> = mapOf(HomeViewModel::class.java to {
        HomeViewModel(HomeRepository(HomeServiceModule.provideHomeService(retrofit)), CommonModel(NetworkModule.provideCommonService(retrofit)))
    })

    private fun proxy(vararg types: Class<*>, answer: (Any, java.lang.reflect.Method, Array<out Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(HomeHarness::class.java.classLoader, types) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> types.first().simpleName
                else -> answer(proxy, method, args)
            }
        }

    /** Each builder hands itself back from its setters and the component from build(). */
    private val builders: List<Any> = listOf(ActivityRetainedComponentBuilder::class.java, ActivityComponentBuilder::class.java,
        FragmentComponentBuilder::class.java, ViewModelComponentBuilder::class.java).map { type ->
        proxy(type) { self, method, _ -> if (method.name == "build") component else self }
    }

    val component: Any = proxy(
        GeneratedComponent::class.java, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint::class.java, ActivityRetainedComponent::class.java,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java, ActivityComponent::class.java,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, FragmentComponent::class.java,
        ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
        DefaultViewModelFactories.ActivityEntryPoint::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java, HomeServiceModule.HomeServiceEntryPoint::class.java,
        HomeFragmentEntryPoint::class.java, ChannelFragmentEntryPoint::class.java, HomeRankListFragmentEntryPoint::class.java,
        HomeRankListChildFragmentEntryPoint::class.java, HistoryActivityEntryPoint::class.java,
    ) { _, method, _ ->
        when (method.name) {
            "getHiltInternalFactoryFactory" -> DefaultViewModelFactories_InternalFactoryFactory_Factory
                .newInstance(viewModels.mapValues { true }, builders[3] as ViewModelComponentBuilder)
            "getHiltViewModelMap" -> viewModels.mapValues { (_, create) -> Provider<ViewModel> { create() } }
            "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
            "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
            "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
            "getHomeRepository" -> HomeRepository(HomeServiceModule.provideHomeService(retrofit))
            else -> builders.firstOrNull { method.returnType.isInstance(it) }
        }
    }

    init {
        // the login module's services are not in this build yet: a guest session, no VIP and no
        // ad strategy
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = when (clazz) {
                ITokenService::class.java -> tokens as T
                IUserinfoService::class.java, IAdService::class.java -> proxy(clazz) { _, m, _ ->
                    when (m.returnType) { Boolean::class.javaPrimitiveType -> false; String::class.java -> ""; Int::class.javaPrimitiveType -> 0; else -> null }
                } as T
                else -> null
            }

            override fun initFlowTask(context: android.content.Context, digraph: Digraph) {}
        })
    }

    private interface GuestApi {
        @FormUrlEncoded
        @POST("/app/user/login")
        fun visitLogin(@Field("type") type: Int): Call<ResponseData<Map<String, Any?>>>
    }

    /** Starts the stand-in server, builds the app's Retrofit on it and signs a new guest in. */
    fun start() {
        server = StubServer.start()
        System.setProperty("memeshorts.api.url", server.baseUrl())
        retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor())
        )
        val session = retrofit.create(GuestApi::class.java).visitLogin(1).execute().body()!!.data
        TheRouter.get(ITokenService::class.java)!!.setAccessToken(session["accessToken"] as String)
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // the main looper's clock moves on with the wall clock, so posted delays come due
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private class TokenSession : ITokenService {
        private var access = ""
        override fun refreshToken(authorization: String) = access
        override fun isTokenValid() = access.isNotEmpty()
        override fun getAccessToken() = access
        override fun getRefreshToken() = ""
        override fun setAccessToken(token: String) { access = token }
        override fun setRefreshToken(token: String) {}
        override fun getAuthorizationHeader() = "Bearer"
    }
}

/** The application as the Hilt app will be: its component is the harness's. */
class HomeTestApp : BaseApplication(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = HomeHarness.component
}

/** An @AndroidEntryPoint host for the home tab, as MainActivity holds it. */
class HomeHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = HomeHarness.component
}
