/*
 * Builds the OkHttpClient by resolving two providers, the AuthHeaderInterceptor and the
 * HttpLoggingInterceptor, and passing both to the module's provideOkHttpClient. Both are resolved
 * again on every get, and no client is cached here even though the singleton scope is recorded in
 * metadata. create and the constructor take the providers in the same order: the request
 * interceptor first, the logging interceptor second. Swapping them would not compile, because
 * their types differ.
 */
package com.branono.memeshorts.common.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.network.AuthHeaderInterceptor;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Resolved inside get, so no interceptor is obtained until a client is built.
   */
  private final Provider<AuthHeaderInterceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<AuthHeaderInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order matches provideOkHttpClient: the AuthHeaderInterceptor first, the
    // HttpLoggingInterceptor second.
    return provideOkHttpClient(requestInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<AuthHeaderInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Returns a new factory per call. No factory instance is shared.
    return new NetworkModule_ProvideOkHttpClientFactory(requestInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static form taking ready instances; the module's client passes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static OkHttpClient provideOkHttpClient(AuthHeaderInterceptor requestInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(requestInterceptor, httpLoggingInterceptor));
  }
}
