/*
 * Dagger factory that builds EllatiaViewModel from two providers, an EllatiaRepository and a
 * CommonModel. get() pulls a value from each provider at call time and passes them through
 * newInstance to the constructor, repository first and model second.
 */
package com.branono.memeshorts.playet.viewmodel;

import com.branono.memeshorts.common.model.CommonModel;
import com.branono.memeshorts.playet.model.EllatiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata means the binding is unscoped, so every get() builds a separate
 * EllatiaViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EllatiaViewModel_Factory implements Factory<EllatiaViewModel> {
  /**
   * Despite its name, this field supplies the EllatiaRepository, the first constructor argument.
   */
  private final Provider<EllatiaRepository> viewModelProvider;

  private final Provider<CommonModel> modelProvider;

  public EllatiaViewModel_Factory(Provider<EllatiaRepository> viewModelProvider,
      Provider<CommonModel> modelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EllatiaViewModel get() {
    // Both providers are queried on every get(), so their own scoping decides whether the
    // dependencies are shared between view models.
    return newInstance(viewModelProvider.get(), modelProvider.get());
  }

  public static EllatiaViewModel_Factory create(Provider<EllatiaRepository> viewModelProvider,
      Provider<CommonModel> modelProvider) {
    return new EllatiaViewModel_Factory(viewModelProvider, modelProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory or providers.
   */
  public static EllatiaViewModel newInstance(EllatiaRepository viewModel, CommonModel model) {
    return new EllatiaViewModel(viewModel, model);
  }
}
