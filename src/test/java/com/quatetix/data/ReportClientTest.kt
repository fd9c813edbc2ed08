/*
 * Robolectric tests drive named report clients against an HTTP server in the same process on the
 * loopback address. The /report context records each request's dataList in received and answers
 * with the next status queued in statuses, while /moved answers 307 pointing at /report. advance
 * moves the shadowed clock and then runs whatever the report.Worker loopers have due, so each test
 * tracks events, advances past flushInterval and checks what reached the server. Clients made
 * through client() are told apart by name, so reusing a name reaches the events an earlier client
 * kept.
 */
package com.quatetix.data

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.quatetix.data.util.NetworkUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import report.ReportConfig
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ReportClientTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /** The dataList of each request the server took, in order. */
    private val received = CopyOnWriteArrayList<JSONArray>()
    /** Statuses the server answers with, in order; 200 once they run out. */
    private val statuses = ConcurrentLinkedQueue<Int>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; url() reads it back from server.address, so
        // tests never clash over a fixed port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/report") { ex ->
            received += JSONObject(ex.requestBody.readBytes().toString(Charsets.UTF_8)).getJSONArray("dataList")
            // With statuses empty the answer is 200, so only a test that queues codes sees
            // failures, one code per request.
            answer(ex, statuses.poll() ?: 200)
        }
        server.createContext("/moved") { ex ->
            ex.requestBody.readBytes()
            ex.responseHeaders.add("Location", "/report")
            // By HTTP, a 307 keeps the method and body, so the follow-up to /report carries the
            // same dataList.
            answer(ex, 307)
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * The body length is sent in the headers first; closing responseBody through use ends the
     * exchange.
     */
    private fun answer(ex: HttpExchange, status: Int) {
        val body = "{\"code\":$status}".toByteArray()
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun url(path: String = "/report") = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Both calls take the same name, so this returns the instance that initialize just set up for
     * it.
     */
    private fun client(name: String, config: ReportConfig): ReportManager {
        ReportClient.initialize(name, app, config)
        return ReportClient.getInstance(name)
    }

    /**
     * Only live threads named report.Worker count, so a worker that finished after close drops out
     * of the set.
     */
    private fun workers() = ShadowLooper.getAllLoopers().map { it.thread }
        .filter { it.name == "report.Worker" && it.isAlive }.toSet()

    /** Moves the clock on and runs whatever the report workers have due. */
    private fun advance(ms: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms))
        // Only the worker loopers are idled, which runs every task due at the moved clock on those
        // threads.
        ShadowLooper.getAllLoopers()
            .filter { it.thread.name == "report.Worker" && it.thread.isAlive }
            .forEach { shadowOf(it).idle() }
    }

    @Test
    fun eventsOfOneIntervalGoInOneRequestWithTheDefaultProps() {
        ReportManager.init(app, ReportConfig(url(), flushInterval = 1000))
        val manager = ReportManager.getInstance()
        manager.setDefaultProps(JSONObject().put("user_id", "u1").put("channel_id", "c1"))
        manager.trackEvent("AppBecomeActive", JSONObject().put("isColdLaunch", true))
        // The event's own channel_id c2 wins over the default c1, as the last assertion shows.
        manager.trackEvent("FbRegister", JSONObject().put("channel_id", "c2"))

        // At 999 ms the interval has not run out; the 1000th ms flushes both events in one
        // request.
        advance(999)
        assertEquals(0, received.size)
        advance(1)
        assertEquals(1, received.size)
        val first = received[0].getJSONObject(0)
        val second = received[0].getJSONObject(1)
        assertEquals("AppBecomeActive", first.getString("event"))
        assertTrue(first.getBoolean("isColdLaunch"))
        assertEquals("u1", first.getString("user_id"))
        assertEquals("c2", second.getString("channel_id"))

        // A batch that was sent is not sent again, so received still holds one request.
        manager.sendEvents()
        advance(0)
        assertEquals(1, received.size)
    }

    @Test
    fun eventsKeptWhileTheServerIsUnreachableAreSentAfterARestart() {
        // Binding port 0 and closing at once leaves a port with no listener, so each request to it
        // fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Taken before the new client starts, so only its worker thread is joined below.
        val running = workers()
        val offline = client("backup", ReportConfig("http://127.0.0.1:$closedPort/report", flushInterval = 1000))
        offline.trackEvent("FbActivateApp", JSONObject())
        advance(1000)
        offline.close()
        // The close runs on the worker, which then ends its thread.
        (workers() - running).forEach { it.join() }

        // The reachable client under the same name sends the event that the failed flush kept.
        client("backup", ReportConfig(url(), flushInterval = 1000)).sendEvents()
        advance(0)
        assertEquals(1, received.size)
        assertEquals("FbActivateApp", received[0].getJSONObject(0).getString("event"))
    }

    @Test
    fun aNotFoundKeepsTheBatchForTheNextFlushAndAGoneDropsIt() {
        // The JVM's HttpURLConnection reaches the error stream (and so a ResponseErrorException)
        // only for 404 and 410; Android's does for every status from 400.
        statuses += listOf(404, 410)
        // Trace: the flush at 1000 ms gets 404 and keeps the batch; flush() and the next 1000 ms
        // send it again and get 410, which drops it; the last 1000 ms sends nothing, so two
        // identical requests arrive.
        val client = client("retry", ReportConfig(url(), flushInterval = 1000))
        client.trackEvent("login", JSONObject())
        advance(1000)
        client.flush()
        advance(1000)
        advance(1000)

        assertEquals(2, received.size)
        assertEquals(received[0].toString(), received[1].toString())
    }

    @Test
    fun oneRequestCarriesAtMostFiftyEvents() {
        val client = client("batch", ReportConfig(url(), flushInterval = 1000))
        // Trace: 60 events, the flush sends n 0 to 49, and sendEvents then sends the last 10,
        // starting at n 50.
        repeat(60) { client.track(JSONObject().put("n", it)) }
        advance(1000)
        client.sendEvents()
        advance(0)

        assertEquals(listOf(50, 10), received.map { it.length() })
        assertEquals(50, received[1].getJSONObject(0).getInt("n"))
    }

    @Test
    fun aWifiOnlyClientWaitsForWifi() {
        val client = client("wifi", ReportConfig(url(), flushInterval = 1000, networkType = NetworkUtils.TYPE_WIFI))
        client.trackEvent("login", JSONObject())
        // Robolectric's default active network is not Wi-Fi, so this flush sends nothing.
        advance(1000)
        assertEquals(0, received.size)

        // A connected Wi-Fi network made active lets the next sendEvents go through.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true
            )
        )
        client.sendEvents()
        advance(0)
        assertEquals(1, received.size)
    }

    @Test
    fun aRedirectIsFollowedAndTheSentBatchRemoved() {
        val client = client("redirect", ReportConfig(url("/moved"), flushInterval = 1000))
        client.trackEvent("login", JSONObject())
        advance(1000)
        client.sendEvents()
        advance(0)

        assertEquals(1, received.size)
    }

    @Test
    fun aDirectReportAnsweredNotFoundLeavesTheWorkerSending() {
        statuses += 404
        val client = client("direct", ReportConfig(url(), flushInterval = 1000))
        // The raw body goes out at once and takes the queued 404; the later tracked event still
        // gets its own request with 200.
        client.reportRaw("{\"dataList\":[]}")
        advance(0)
        client.trackEvent("login", JSONObject())
        advance(1000)

        assertEquals(2, received.size)
    }
}
