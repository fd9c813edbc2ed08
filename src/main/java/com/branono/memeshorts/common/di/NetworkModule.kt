/*
 * Sets up the app's one HTTP stack in Hilt's singleton component. Hilt builds the graph from the
 * bottom up: the auth-header and logging interceptors go into the OkHttp client, the client goes
 * into one Retrofit, and both service interfaces are created from that Retrofit. Every service
 * therefore shares the same converter, cache and connection pool.
 */
package com.branono.memeshorts.common.di

import app.network.AuthHeaderInterceptor
import app.network.LogChunker
import app.network.TokenAuthenticator
import com.draledor.base.network.interceptor.CacheInterceptor
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.model.service.CommonService
import com.branono.memeshorts.common.network.CachedDns
import com.branono.memeshorts.common.network.DecryptConverterFactory
import com.branono.memeshorts.common.network.HttpClientConfig
import com.branono.memeshorts.common.util.license.LicenseApi
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import config.ApiConfig
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideLicenseApi(retrofit: Retrofit): LicenseApi {
        return retrofit.create(LicenseApi::class.java)
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // DecryptConverterFactory is the only converter added, so every response body goes through
        // it. ApiConfig supplies the base URL once, when this singleton is built.
        return Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl())
            .client(okHttpClient)
            .addConverterFactory(DecryptConverterFactory.createDefault())
            .build()
            .also {
                // These named domains are registered with RetrofitUrlManager. Requests that name
                // one can then be redirected, because the client is built through the manager's
                // with call.
                RetrofitUrlManager.getInstance()
                    .putDomain("REPORT_DOMAIN", ApiConfig.reportDomain())
                RetrofitUrlManager.getInstance()
                    .putDomain("IPv6_DOMAIN", "https://ipv6.service.example/")

            }
    }

    @Provides
    @Singleton
    fun provideRequestInterceptor(): AuthHeaderInterceptor {
        return AuthHeaderInterceptor()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        requestInterceptor: AuthHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val cache = CacheInterceptor()
        // BaseApplication.instance must already be set when this client is first injected. The
        // disk cache sits in HttpCache under the app cache directory.
        val cacheDir = BaseApplication.instance.cacheDir
        val cacheFile = File(cacheDir, "HttpCache")
        // 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB), computed as an Int and then widened to
        // Long.
        val cacheSize: Long = 1024 * 1024 * 10
        val cache1 = Cache(cacheFile, cacheSize)
        var authenticator = TokenAuthenticator()
        // Interceptors run in the order they are added: the auth header first, then
        // CacheInterceptor, then the logger. The logger sees the request with both earlier changes
        // applied. Each timeout is 10 seconds.
        return RetrofitUrlManager.getInstance()
            .with(OkHttpClient.Builder())
            .authenticator(authenticator)
            .addInterceptor(requestInterceptor)
            .addInterceptor(cache)
            .addInterceptor(httpLoggingInterceptor)
            .cache(cache1)
            .dns(CachedDns())
            .retryOnConnectionFailure(true)
            .connectionPool(HttpClientConfig.connectionPool())
            .dispatcher(Dispatcher(HttpClientConfig.dispatcherExecutor()))
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000, TimeUnit.MILLISECONDS)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .hostnameVerifier(HttpClientConfig.hostnameVerifier())
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .build()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level logs full request and response bodies, and LogChunker writes them out.
        return HttpLoggingInterceptor(LogChunker())
            .apply {
                setLevel(HttpLoggingInterceptor.Level.BODY)
            }
    }

    @Provides
    @Singleton
    fun provideCommonService(retrofit: Retrofit): CommonService{
        return retrofit.create(CommonService::class.java)
    }
}
