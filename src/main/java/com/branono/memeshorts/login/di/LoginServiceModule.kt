package com.branono.memeshorts.login.di

import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.login.model.LoginRepository
import com.branono.memeshorts.login.model.service.LoginService
import componentdef.AppComponentDefinition
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Installed in AppComponentDefinition, so the Singleton LoginService is created once per component
 * from the shared Retrofit instance.
 */
@Module
@InstallIn(AppComponentDefinition::class)
object LoginServiceModule {

    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit): LoginService {
        return retrofit.create(LoginService::class.java)
    }

    /**
     * Lets classes that are not injected pull LoginRepository and CommonModel from the same
     * component.
     */
    @EntryPoint
    @InstallIn(AppComponentDefinition::class)
    interface LoginEntryPoint {
        fun getLoginModel(): LoginRepository

        fun getCommonModel2(): CommonModel
    }
}
