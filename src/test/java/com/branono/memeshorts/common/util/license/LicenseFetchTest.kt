/*
 * Checks that when the server refuses a licence, LicenseManager tells its listeners once and keeps
 * neither a licence nor an id. The server's base URL goes into a system property before the test
 * builds its Retrofit. initLicense gets a lambda that fetches the licence for an id through
 * LicenseViewModel. The test then idles the main looper until either listener is called or 10
 * seconds pass.
 */
package com.branono.memeshorts.common.util.license

import android.os.Looper
import com.branono.memeshorts.common.di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LicenseFetchTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
        // Set here, before any Retrofit is built in the test.
        System.setProperty("memeshorts.api.url", server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun refusedLicenceReachesTheListenersAndNothingIsStored() {
        val ready = mutableListOf<LicenseBeanModel>()
        val failed = mutableListOf<String>()
        // The listener records each outcome, so a double report would show up as a second list
        // entry.
        LicenseManager.instance.addListener(object : LicenseManager.OnLicenseResultListener {
            override fun onLicenseReady(license: LicenseBeanModel) { ready += license }
            override fun onLicenseFailed(errorMsg: String) { failed += errorMsg }
        })
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))

        // The lambda maps the licence id LicenseManager passes in to a getLicenseInfo call on the
        // test server.
        LicenseManager.instance.initLicense { id -> LicenseViewModel(LicenseDataModel(NetworkModule.provideLicenseApi(retrofit))).getLicenseInfo(id) }
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first outcome of either kind, so the assertions below can tell which one
        // came.
        while (failed.isEmpty() && ready.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Exactly one failure arrives and no ready licence.
        assertEquals(listOf("license not granted"), failed)
        // The request carried an empty license_id, because no id was stored before.
        assertEquals(listOf(""), server.received("/app/get/specified").map { it["license_id"] })
        assertFalse(LicenseManager.instance.hasLocalLicense())
        assertEquals("", LicenseManager.instance.getStoredLicenseId())
    }
}
