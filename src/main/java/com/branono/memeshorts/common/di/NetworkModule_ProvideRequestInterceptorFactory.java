/*
 * Supplies the AuthHeaderInterceptor from the module with no inputs. The factory holds no state,
 * so create returns a single instance kept in a holder class that the JVM initializes on first
 * use.
 */
package com.branono.memeshorts.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.network.AuthHeaderInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  @Override
  public AuthHeaderInterceptor get() {
    // Asks the module anew on every call. This class keeps no copy of the interceptor.
    return provideRequestInterceptor();
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create() {
    // Repeated calls return the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AuthHeaderInterceptor provideRequestInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestInterceptor());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideRequestInterceptorFactory INSTANCE = new NetworkModule_ProvideRequestInterceptorFactory();
  }
}
