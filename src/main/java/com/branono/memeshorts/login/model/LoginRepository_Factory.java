/*
 * Supplies LoginRepository to the dependency graph from a LoginService provider. create is the
 * static way to obtain the factory, and newInstance is the one place that calls the repository
 * constructor.
 */
package com.branono.memeshorts.login.model;

import com.branono.memeshorts.login.model.service.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get() wraps whatever LoginService the provider returns in a new LoginRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginService> loginServiceProvider;

  public LoginRepository_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // The service provider is consulted on each call, so whether repositories share one service
    // depends on that provider's scope.
    return newInstance(loginServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LoginService> loginServiceProvider) {
    return new LoginRepository_Factory(loginServiceProvider);
  }

  // Lets callers build a repository without creating a factory instance.
  public static LoginRepository newInstance(LoginService loginService) {
    return new LoginRepository(loginService);
  }
}
