/*
 * Dagger factory that builds MyListViewModel from a MyListRepository and a CommonModel, each taken
 * from its own provider.
 */
package com.branono.memeshorts.mylist.viewmodel;

import com.branono.memeshorts.common.model.CommonModel;
import com.branono.memeshorts.mylist.model.MyListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  private final Provider<MyListRepository> modelProvider;

  private final Provider<CommonModel> commonModelProvider;

  public MyListViewModel_Factory(Provider<MyListRepository> modelProvider,
      Provider<CommonModel> commonModelProvider) {
    this.modelProvider = modelProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public MyListViewModel get() {
    // Both providers are asked on every call, repository first and then common model, so each
    // get() yields a new view model.
    return newInstance(modelProvider.get(), commonModelProvider.get());
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static MyListViewModel newInstance(MyListRepository model, CommonModel commonModel) {
    return new MyListViewModel(model, commonModel);
  }

  /**
   * Called where the dependency graph is wired; it only stores the providers.
   */
  public static MyListViewModel_Factory create(Provider<MyListRepository> modelProvider,
      Provider<CommonModel> commonModelProvider) {
    return new MyListViewModel_Factory(modelProvider, commonModelProvider);
  }
}
