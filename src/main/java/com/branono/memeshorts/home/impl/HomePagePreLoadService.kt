/*
 * Starts a background fetch of the home bits and keeps the most recent successful result for a
 * later read. preLoad resolves the repository through the Hilt entry point on the caller's thread,
 * then fetches on the IO scope. getPreLoadedData returns null until a fetch has succeeded, and it
 * stays null after a failure, which is only logged.
 */
package com.branono.memeshorts.home.impl

import app.di.HomeServiceModule
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.IHomePagePreLoadService
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.home.model.bean.HomeBitsData
import com.therouter.inject.ServiceProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fetches the home bits while the splash runs, so the home page can open with them.
 */
@ServiceProvider(returnType = IHomePagePreLoadService::class)
class HomePagePreLoadService : IHomePagePreLoadService<HomeBitsData> {

    /**
     * Written on an IO thread and read from the caller's thread, hence volatile.
     */
    @Volatile
    private var preLoaded: HomeBitsData? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun preLoad() {
        val repository = EntryPointAccessors.fromApplication(
            BaseApplication.instance,
            HomeServiceModule.HomeServiceEntryPoint::class.java
        ).getHomeRepository()
        scope.launch {
            runCatching { repository.getHomeBits() }
                .onSuccess { preLoaded = it }
                .onFailure { AppLogger.debug("home preload failed: ${it.message}") }
        }
    }

    override fun getPreLoadedData(): HomeBitsData? = preLoaded
}
