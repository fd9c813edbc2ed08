package a

import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteMapTest {

    @Test
    fun generatedMapRegistersItsPathsWithTheRouter() {
        RouterMap__TheRouter__1082480805().init()

        assertEquals(
            "com.branono.memeshorts.home.ui.activity.HistoryActivity",
            matchRouteMap("/home/activity_history")?.className
        )
    }
}
