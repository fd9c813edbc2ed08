/*
 * Creates ShortRecommendViewModel for injection. get asks the repository provider, then the
 * CommonModel provider, for one value each and passes both to newInstance, which calls the
 * constructor. create builds a factory from the two providers, and newInstance serves callers that
 * already hold both values.
 */
package com.branono.memeshorts.shorts.viewmodel;

import com.branono.memeshorts.common.model.CommonModel;
import com.branono.memeshorts.shorts.model.ShortRecommendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortRecommendViewModel_Factory implements Factory<ShortRecommendViewModel> {
  private final Provider<ShortRecommendRepository> modelProvider;

  private final Provider<CommonModel> commonModelProvider;

  public ShortRecommendViewModel_Factory(Provider<ShortRecommendRepository> modelProvider,
      Provider<CommonModel> commonModelProvider) {
    this.modelProvider = modelProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ShortRecommendViewModel get() {
    // Each call builds a new view model; whether its dependencies are shared is left to the two
    // providers.
    return newInstance(modelProvider.get(), commonModelProvider.get());
  }

  public static ShortRecommendViewModel_Factory create(Provider<ShortRecommendRepository> modelProvider,
      Provider<CommonModel> commonModelProvider) {
    return new ShortRecommendViewModel_Factory(modelProvider, commonModelProvider);
  }

  public static ShortRecommendViewModel newInstance(ShortRecommendRepository model,
      CommonModel commonModel) {
    return new ShortRecommendViewModel(model, commonModel);
  }
}
