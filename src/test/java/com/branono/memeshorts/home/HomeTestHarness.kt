package com.branono.memeshorts.home

import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.di.NetworkModule
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import server.StubServer

/** The app started on the stand-in server with a guest signed in, as the splash leaves it. */
object HomeHarness {
    lateinit var server: StubServer
    lateinit var retrofit: Retrofit

    fun start() {
        server = AppProcess.start()
        AppProcess.signInGuest()
        retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor())
        )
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
}
