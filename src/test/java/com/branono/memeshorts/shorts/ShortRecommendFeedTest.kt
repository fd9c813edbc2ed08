package com.branono.memeshorts.shorts

import a.RouterMap__TheRouter__536626061
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.recommend.ApiServiceModule
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.shorts.model.ShortRecommendRepository
import com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment
import com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragmentEntryPoint
import com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModel
import com.therouter.TheRouter
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = ShortRecommendFeedTest.App::class)
class ShortRecommendFeedTest {

    /**
     * Plays the app's Hilt components until they are generated (issue 10): the fragment's entry
     * point injects nothing, and its view model comes from [viewModel].
     */
    object Components : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        ShortRecommendFragmentEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        lateinit var viewModel: ShortRecommendViewModel
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun injectFragment(arg0: ShortRecommendFragment) {}
        override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories.InternalFactoryFactory::class.java
            .declaredConstructors.single().apply { isAccessible = true }
            .newInstance(mapOf(ShortRecommendViewModel::class.java to true), this) as DefaultViewModelFactories.InternalFactoryFactory
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(ShortRecommendViewModel::class.java to Provider { viewModel })
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    class App : BaseApplication(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Components
    }

    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Components
    }

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty("memeshorts.api.url", server.baseUrl())
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
        Components.viewModel = ShortRecommendViewModel(
            ShortRecommendRepository(ApiServiceModule.provideShortRecommendService(retrofit)),
            CommonModel(NetworkModule.provideCommonService(retrofit)))
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pagesFollowTheCatalogueAndThePageAfterTheLastIsEmpty() {
        val viewModel = Components.viewModel
        viewModel.loadEpisodes(1)
        waitFor { viewModel.episodes.value != null }
        assertEquals(listOf("1003", "1002", "1008", "1005", "1001", "1006", "1004", "1007"),
            viewModel.episodes.value!!.map { it.bookId })
        assertEquals("20", server.received("/app/recommend/bits/foryou")[0]["limit"])

        viewModel.loadEpisodes(2)
        waitFor { viewModel.episodes.value!!.isEmpty() }
        assertEquals("2", server.received("/app/recommend/bits/foryou")[1]["page"])
    }

    @Test
    fun aShortFirstPageEndsTheFeedSoTheLastPagesAskForNoMore() {
        RouterMap__TheRouter__536626061().init()
        val fragment = TheRouter.build("/browsing/fragment_short").createFragment<Fragment>() as ShortRecommendFragment
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pageView = fragment.binding.shortVideoSceneView.pageView()
        waitFor { pageView.itemCount == 8 }

        for (position in 1..7) pageView.setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, server.received("/app/recommend/bits/foryou").size)
        assertEquals(8, pageView.itemCount)
    }
}
