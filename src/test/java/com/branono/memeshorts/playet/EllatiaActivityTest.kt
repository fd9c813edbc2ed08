package com.branono.memeshorts.playet

import a.RouterMap__TheRouter__1571415641
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.ellatia.EllatiaModule_ProvideEllatiaServiceFactory
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.playet.model.EllatiaRepository
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem
import com.branono.memeshorts.playet.model.service.EllatiaService
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity
import com.branono.memeshorts.playet.ui.activity.EllatiaActivityEntryPoint
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity__TheRouter__Autowired
import com.branono.memeshorts.playet.ui.dialog.ChargeDialog
import com.branono.memeshorts.playet.ui.dialog.PlaySuggestionReportDialog
import com.branono.memeshorts.playet.ui.dialog.PlaySuggestionReportDialogEntryPoint
import com.branono.memeshorts.playet.viewmodel.EllatiaViewModel
import com.therouter.TheRouter
import com.therouter.inject.getAutowiredIndex
import com.therouter.router.autowired.DefaultUrlParser
import com.therouter.router.matchRouteMap
import dagger.hilt.android.ViewModelLifecycle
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
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The player screen opened through its route, over the stand-in server and player. The Hilt graph
 * is played by [Components] until the app's component is generated (issue 10): nothing is
 * injected, and the view model is built from the program's own service and models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EllatiaActivityTest.App::class)
class EllatiaActivityTest {

    object Components : GeneratedComponent, ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
        EllatiaActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, PlaySuggestionReportDialogEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        lateinit var service: EllatiaService
        lateinit var commonModel: CommonModel
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun activityComponentBuilder() = this
        override fun activity(activity: Activity) = this
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun injectEllatiaActivity(activity: EllatiaActivity) {}
        override fun injectPlaySuggestionReportDialog(dialog: PlaySuggestionReportDialog) {}
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories.InternalFactoryFactory::class.java
            .declaredConstructors.single().apply { isAccessible = true }
            .newInstance(mapOf(EllatiaViewModel::class.java to true), this) as DefaultViewModelFactories.InternalFactoryFactory
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(EllatiaViewModel::class.java to Provider { EllatiaViewModel(EllatiaRepository(service), commonModel) })
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    class App : BaseApplication(), GeneratedComponentManager<Any> {
        // the retained component's entry point is not visible outside Hilt's package: a proxy serves it
        private val component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"))
        ) { _, m, args -> if (m.name == "retainedComponentBuilder") Components else m.invoke(Components, *(args ?: emptyArray())) }

        override fun generatedComponent(): Any = component
    }

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start()
        System.setProperty("memeshorts.api.url", server.baseUrl())
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
        GuestSession.signIn(retrofit)
        Components.service = EllatiaModule_ProvideEllatiaServiceFactory.provideEllatiaService(retrofit)
        Components.commonModel = CommonModel(NetworkModule.provideCommonService(retrofit))
        // what TheRouter's start and its class scan register on a device
        RouterMap__TheRouter__1571415641().init()
        TheRouter.addAutowiredParser(DefaultUrlParser())
        getAutowiredIndex()[EllatiaActivity::class.java] =
            EllatiaActivity__TheRouter__Autowired::class.java.getMethod("autowiredInject", Any::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun open(bookId: Int, chapterId: Int = 0): EllatiaActivity {
        val route = matchRouteMap("/watchplaylet/main")!!
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), route.className)
            .putExtra("bookId", bookId).putExtra("chapterId", chapterId)
        return Robolectric.buildActivity(EllatiaActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDramaOpensOnItsFirstEpisodeAndPlaysIt() {
        val activity = open(1001)
        val pageView = activity.binding.shortVideoSceneView.pageView()
        waitFor { pageView.itemCount == 20 }
        assertEquals(0, pageView.currentItem)
        assertTrue((pageView.currentVideoItem as EllatiaVideoItem).url.endsWith("/media/video/1001/1.mp4"))

        // the player started: the watch record went to the Room database
        val records = RoomDatabaseManager.getInstance().watchRecordBeanDao
        waitFor { records.getItemByBookId(1001) != null }
        assertEquals(100101, records.getItemByBookId(1001)!!.chapterId)
    }

    @Test
    fun aLockedEpisodeTheBalanceCannotPayForOpensTheChargeDialog() {
        // the guest's 60 bonus coins go on episodes 6 to 8
        for (order in 6..8) runBlocking {
            Components.service.unlock(hashMapOf("bookId" to 1001, "chapterId" to 100100 + order, "chapterOrder" to order, "type" to 1, "skuAdId" to 0))
        }
        val activity = open(1001, 100109)
        waitFor { activity.supportFragmentManager.findFragmentByTag("ChargeDialog") is ChargeDialog }
        val pageView = activity.binding.shortVideoSceneView.pageView()
        assertEquals(8, pageView.currentItem)
        assertEquals("", (pageView.currentVideoItem as EllatiaVideoItem).url)
    }

    @Test
    fun aReportNeedsAReasonBeforeItIsSent() {
        val activity = open(1001)
        val reasons = runBlocking { Components.service.getFeedBackConfig() }.data!!.page
        val dialog = PlaySuggestionReportDialog.newInstance(false, reasons)
        dialog.show(activity.supportFragmentManager, "report")
        waitFor { dialog.isResumed }

        dialog.binding.tvSubmit.performClick()
        assertEquals(activity.getString(R.string.ellatia_text_suggestions_report_edit_hint), ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("/user/feedback").isEmpty())

        val list = dialog.binding.rvReason
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.binding.etSuggestions.setText("No subtitles in episode 2")
        dialog.binding.tvSubmit.performClick()
        waitFor { server.received("/user/feedback").isNotEmpty() }
        val sent = server.received("/user/feedback")[0]
        assertEquals("2", sent["issue_type"])
        assertEquals("No subtitles in episode 2", sent["issue_content"])
        assertNotNull(sent["lang"])
    }
}
