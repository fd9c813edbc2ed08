/*
 * Gives the dependency graph a way to build LoginViewModel from a LoginRepository provider and a
 * CommonModel provider. create stores the providers without resolving them. newInstance is the
 * only line here that calls the constructor, so its argument order must match LoginViewModel's.
 */
package com.branono.memeshorts.login.viewmodel;

import com.branono.memeshorts.common.model.CommonModel;
import com.branono.memeshorts.login.model.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() makes a new LoginViewModel, pulling both dependencies from their providers
 * in argument order.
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Supplies the first constructor argument, a LoginRepository.
  private final Provider<LoginRepository> loginModelProvider;

  private final Provider<CommonModel> commonModelProvider;

  // Both providers are kept as given; a null provider fails only when get runs.
  public LoginViewModel_Factory(Provider<LoginRepository> loginModelProvider,
      Provider<CommonModel> commonModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginModelProvider.get(), commonModelProvider.get());
  }

  // Nothing is resolved here; the providers are first asked for values in get.
  public static LoginViewModel_Factory create(Provider<LoginRepository> loginModelProvider,
      Provider<CommonModel> commonModelProvider) {
    return new LoginViewModel_Factory(loginModelProvider, commonModelProvider);
  }

  // Matches the construction in LoginViewModelHolder, which builds its model without this factory.
  public static LoginViewModel newInstance(LoginRepository loginModel, CommonModel commonModel) {
    return new LoginViewModel(loginModel, commonModel);
  }
}
