/*
 * Supplies login networking to Hilt as a Retrofit-generated LoginService. It also declares an
 * entry point that exposes LoginRepository and CommonModel.
 */
package com.branono.memeshorts.login.di

import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.login.model.LoginRepository
import com.branono.memeshorts.login.model.service.LoginService
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Installed in SingletonComponent, so the Singleton LoginService is created once per component
 * from the shared Retrofit instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object LoginServiceModule {

    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit): LoginService {
        // Retrofit builds the implementation at runtime from the annotated methods of the
        // LoginService interface.
        return retrofit.create(LoginService::class.java)
    }

    /**
     * Lets code that is not constructor-injected fetch these bindings from the SingletonComponent
     * by hand.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoginEntryPoint {
        fun getLoginModel(): LoginRepository

        fun getCommonModel2(): CommonModel
    }
}
