/*
 * Builds ProfileViewModel instances for Dagger from a ProfileRepository provider and a CommonModel
 * provider. Each get call pulls the repository first, then the common model, and passes both to
 * newInstance, so every call constructs a new view model; whether its dependencies are shared
 * depends on those providers. create wraps the two providers, and newInstance constructs directly
 * from ready values.
 */
package com.branono.memeshorts.profile.viewmodel;

import com.branono.memeshorts.common.model.CommonModel;
import com.branono.memeshorts.profile.model.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> modelProvider;

  private final Provider<CommonModel> commonModelProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> modelProvider,
      Provider<CommonModel> commonModelProvider) {
    this.modelProvider = modelProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(modelProvider.get(), commonModelProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepository> modelProvider,
      Provider<CommonModel> commonModelProvider) {
    return new ProfileViewModel_Factory(modelProvider, commonModelProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepository model, CommonModel commonModel) {
    return new ProfileViewModel(model, commonModel);
  }
}
