/*
 * Supplies the HTTP logging interceptor straight from the module without needing any inputs.
 * Because no state is held, create hands out one shared factory. That factory is stored in a
 * holder class, which the JVM initializes on first use.
 */
package com.branono.memeshorts.common.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module on every get. Any reuse of the interceptor comes from the module or from
    // scoping outside this class.
    return provideLoggingInterceptor();
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    // Every call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();
  }
}
