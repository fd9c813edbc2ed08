/*
 * Declares the dependency-injection graph as a tree of Dagger components, each tied to its Hilt
 * scope: a singleton root, then retained-activity, activity, fragment, view, view-with-fragment,
 * view-model and service levels. The small builder modules at the bottom link each parent to its
 * child. Each one names a single subcomponent and binds that subcomponent's builder to Hilt's
 * generic builder type, so the parent that installs the module can hand the builder out. The
 * chains this produces are root to retained to activity to fragment to view-with-fragment,
 * activity to view, retained to view model, and root to service. Feature entry points and injector
 * interfaces are mixed into the component whose lifetime they need, so their methods become
 * methods of that component.
 */
package com.branono.memeshorts;

import app.recommend.ApiServiceModule;

import app.pay.GooglePayHandler;
import app.pay.ProfileServiceModule;

import app.ellatia.EllatiaModule;

import app.mylist.MyListModule;

import di.main.MainModule;

import com.branono.memeshorts.common.di.NetworkModule;
import com.branono.memeshorts.common.util.license.LicenseModelProviderEntryPoint;
import com.branono.memeshorts.common.util.license.LicenseViewModel_HiltModules;
import com.branono.memeshorts.common.view.DailySignOpenNotificationEntryPoint;
import com.branono.memeshorts.common.view.RatingStarDialogEntryPoint;
import com.branono.memeshorts.home.ui.activity.HistoryActivityEntryPoint;
import com.branono.memeshorts.home.ui.fragment.ChannelFragmentEntryPoint;
import com.branono.memeshorts.home.ui.fragment.HomeFragmentEntryPoint;
import com.branono.memeshorts.home.ui.fragment.HomeRankListChildFragmentEntryPoint;
import com.branono.memeshorts.home.ui.fragment.HomeRankListFragmentEntryPoint;
import com.branono.memeshorts.home.viewmodel.CollectionViewModel_HiltModules;
import com.branono.memeshorts.home.viewmodel.HomeViewModelModule;
import com.branono.memeshorts.login.di.LoginServiceModule;
import com.branono.memeshorts.login.ui.LoginActivityEntryPoint;
import com.branono.memeshorts.login.ui.dialog.LoginDialogEntryPoint;
import com.branono.memeshorts.login.viewmodel.LoginViewModelModule;
import com.branono.memeshorts.main.ui.MainActivityInjector;
import com.branono.memeshorts.main.ui.SplashActivityInjector;
import com.branono.memeshorts.main.viewmodel.MainViewModelModule;
import com.branono.memeshorts.mylist.ui.activity.MyListSearchActivityEntryPoint;
import com.branono.memeshorts.mylist.ui.fragment.MyListChannelFragmentEntryPoint;
import com.branono.memeshorts.mylist.ui.fragment.MyListFragmentEntryPoint;
import com.branono.memeshorts.mylist.viewmodel.MyListViewModelModule;
import com.branono.memeshorts.playet.ui.activity.EllatiaActivityEntryPoint;
import com.branono.memeshorts.playet.ui.dialog.PlaySuggestionReportDialogEntryPoint;
import com.branono.memeshorts.playet.viewmodel.EllatiaViewModelModule;
import com.branono.memeshorts.profile.ui.activity.CoinDetailInjector;
import com.branono.memeshorts.profile.ui.activity.CoinStoreInjector;
import com.branono.memeshorts.profile.ui.activity.DeleteAccountInjector;
import com.branono.memeshorts.profile.ui.activity.ApplyCancelAccountInjector;
import com.branono.memeshorts.home.ui.activity.CollectionsActivityEntryPoint;
import com.branono.memeshorts.home.ui.activity.MyLikeActivityEntryPoint;
import com.branono.memeshorts.home.ui.fragment.DiscoverFragmentEntryPoint;
import com.branono.memeshorts.home.ui.fragment.LibraryFragmentEntryPoint;
import com.branono.memeshorts.home.ui.fragment.RewardFragmentEntryPoint;
import com.branono.memeshorts.profile.ui.activity.ProfileMemberInjector;
import com.branono.memeshorts.profile.ui.activity.SettingInjector;
import com.branono.memeshorts.profile.ui.fragment.ProfileFragmentEntryPoint;
import com.branono.memeshorts.profile.viewmodel.ProfileViewModelModule;
import com.branono.memeshorts.profile.viewmodel.SettingViewModelModule;
import com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragmentEntryPoint;
import com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModelModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import app.di.HomeServiceModule;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Holder of the application's Hilt components
 * 应用的Hilt组件集合
 */
public final class HiltComponents {
  /**
   * Private, so the holder is never instantiated; it only groups the nested component and module
   * types.
   */
  private HiltComponents() {}

  /**
   * Hilt组件
   */
  @Component(
    modules = {
      NetworkModule.class,
      ActivityRetainedBuilderModule.class,
      ServiceBuilderModule.class,
      ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HomeServiceModule.class,
      LoginServiceModule.class,
      MainModule.class,
      MyListModule.class,
      EllatiaModule.class,
      ProfileServiceModule.class,
      ApiServiceModule.class,
    }
  )
  @Singleton
  public abstract static class SingletonComponent implements dagger.hilt.components.SingletonComponent,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GooglePayHandler.CommonModelEntryPoint,
      LoginServiceModule.LoginEntryPoint,
      HomeServiceModule.HomeServiceEntryPoint,
      LicenseModelProviderEntryPoint,
      ApplicationEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity 组件
   */
  @Subcomponent(
    modules = {
      FragmentBuilderModule.class,
      ViewBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
  )
  @ActivityScoped
  public abstract static class ActivitySubcomponent implements DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        // fragment 注入
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        // view 注入
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        MainActivityInjector, SplashActivityInjector, SettingInjector, ProfileMemberInjector, CoinDetailInjector, CoinStoreInjector, DeleteAccountInjector, ApplyCancelAccountInjector,

        ActivityComponent,
        GeneratedComponent,
        MyListSearchActivityEntryPoint, EllatiaActivityEntryPoint, HistoryActivityEntryPoint, LoginActivityEntryPoint,
        MyLikeActivityEntryPoint, CollectionsActivityEntryPoint
        {

    /**
     * Builder接口:创建ActivitySubcomponent
     */
    @Subcomponent.Builder
    interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment组件
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentSubcomponent
      implements DefaultViewModelFactories.FragmentEntryPoint,
      // view with fragment 注入
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      ChannelFragmentEntryPoint, HomeFragmentEntryPoint, HomeRankListChildFragmentEntryPoint, HomeRankListFragmentEntryPoint,
      FragmentComponent,
      GeneratedComponent,
      DailySignOpenNotificationEntryPoint, LoginDialogEntryPoint, PlaySuggestionReportDialogEntryPoint, RatingStarDialogEntryPoint, MyListChannelFragmentEntryPoint,
      MyListFragmentEntryPoint, ProfileFragmentEntryPoint, ShortRecommendFragmentEntryPoint,
      DiscoverFragmentEntryPoint, LibraryFragmentEntryPoint, RewardFragmentEntryPoint {

    /**
     * Builder接口:创建FragmentSubcomponent
     */
    @Subcomponent.Builder
    interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
    }
  }

  /**
   * View组件
   * {@link ViewComponent}
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {

    /**
     * Builder接口:创建ViewSubcomponent
     */
    @Subcomponent.Builder
    interface ViewSubcomponentBuilder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewWithFragment组件
   * {@link ViewWithFragmentComponent}
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {

    /**
     * Builder接口:创建ViewWithFragmentSubcomponent
     */
    @Subcomponent.Builder
    interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ViewModel组件
   * {@link ViewModelComponent}
   */
  @Subcomponent(
    modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModelModule.ViewModelBindingModule.class,
        CollectionViewModel_HiltModules.BindsModule.class,
        LicenseViewModel_HiltModules.BindsModule.class,
        LoginViewModelModule.LoginViewModelBindingModule.class,
        MainViewModelModule.MainViewModelBindingModule.class,
        MyListViewModelModule.MyListViewModelBindsModule.class,
        EllatiaViewModelModule.BindsModule.class,
        ProfileViewModelModule.ProfileViewModelBindsModule.class,
        SettingViewModelModule.SettingViewModelBindsModule.class,
        ShortRecommendViewModelModule.ShortRecommendViewModelBindingModule.class,
    }

  )
  @ViewModelScoped
  public abstract static class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * Builder接口:创建ViewModelSubcomponent
     */
    @Subcomponent.Builder
    interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityRetained组件
   */
  @Subcomponent(
    modules = {
      ActivityBuilderModule.class,
      ViewModelBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_ActivitySavedStateHandleModule.class,
      HomeViewModelModule.ViewModelKeySetModule.class,
      CollectionViewModel_HiltModules.KeyModule.class,
      LicenseViewModel_HiltModules.KeyModule.class,
      LoginViewModelModule.LoginViewModelKeySetModule.class,
      MainViewModelModule.MainViewModelKeySetModule.class,
      MyListViewModelModule.MyListViewModelKeySetModule.class,
      EllatiaViewModelModule.ActivityRetainedKeySetModule.class,
      ProfileViewModelModule.ProfileViewModelKeySetModule.class,
      SettingViewModelModule.SettingViewModelKeySetModule.class,
      ShortRecommendViewModelModule.ShortRecommendViewModelKeysModule.class
    }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    /**
     * Builder接口:创建ActivityRetainedSubcomponent
     */
    @Subcomponent.Builder
    interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service组件。
   * @see ServiceComponent
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {
    /**
     * Builder接口:创建ServiceSubcomponent
     */
    @Subcomponent.Builder
    interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = {
          ViewWithFragmentSubcomponent.class,
      }
  )
  @DisableInstallInCheck
  interface ViewWithFragmentBuilderModule {
    // Exposes the subcomponent's own builder under Hilt's generic ViewWithFragmentComponentBuilder
    // type. The binding is legal because the builder interface extends that type. Without it, a
    // request for the generic builder, such as the one behind the entry point FragmentSubcomponent
    // inherits from ViewComponentManager, would have no binding and the graph would not build.
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
  }

  /**
   * Makes FragmentSubcomponent a child of ActivitySubcomponent, the only component that lists this
   * module, so fragment graphs can use activity-scoped bindings and everything above them.
   */
  @dagger.Module(
      subcomponents = {
          FragmentSubcomponent.class,
      }
  )
  @DisableInstallInCheck
  interface FragmentBuilderModule {
    // Maps FragmentComponentBuilder to the concrete fragment builder. ActivitySubcomponent
    // inherits FragmentComponentBuilderEntryPoint, which this binding satisfies. Each build call
    // creates a fresh FragmentScoped graph.
    @Binds
    FragmentComponentBuilder bindFragmentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
  }



  /**
   * Attaches ViewSubcomponent under ActivitySubcomponent. This is the view graph for views not
   * tied to a fragment; it is separate from ViewWithFragmentSubcomponent, although both carry
   * ViewScoped.
   */
  @dagger.Module(
      subcomponents = {
        ViewSubcomponent.class,
      }
  )
  @DisableInstallInCheck
  interface ViewBuilderModule {
    // Serves the builder requested through ViewComponentBuilderEntryPoint, which
    // ActivitySubcomponent inherits.
    @Binds
    ViewComponentBuilder bindViewBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
  }

  /**
   * Installed in ActivityRetainedSubcomponent, so each ViewModelSubcomponent is a child of the
   * retained graph rather than of an activity. It can reach retained-scoped and singleton
   * bindings, but none from the activity, fragment or view levels. The per-feature key modules sit
   * on the retained subcomponent and the matching binding modules sit on ViewModelSubcomponent,
   * with every feature appearing in both lists. A new feature view model therefore needs an entry
   * in each list.
   */
  @dagger.Module(
      subcomponents = {
          ViewModelSubcomponent.class,
      }
  )
  @DisableInstallInCheck
  interface ViewModelBuilderModule {
    // Binds the generic ViewModelComponentBuilder to this file's builder. Each build call yields a
    // new ViewModelScoped graph, whose contents come from the binding modules listed on
    // ViewModelSubcomponent.
    @Binds
    ViewModelComponentBuilder bindViewModelBuilder(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
  }

  /**
   * Links ActivitySubcomponent under ActivityRetainedSubcomponent, so an activity graph sits below
   * the retained one and can use its bindings, including the retained-scoped ones.
   */
  @dagger.Module(
      subcomponents = {
          ActivitySubcomponent.class,
      }
  )
  @DisableInstallInCheck
  interface ActivityBuilderModule {
    // Backs the ActivityComponentBuilderEntryPoint that ActivityRetainedSubcomponent inherits.
    // Each build yields a new ActivityScoped graph, while the retained parent can outlive it.
    @Binds
    ActivityComponentBuilder bindActivityBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
  }

  /**
   * Installed directly in SingletonComponent, which makes the retained graph the bridge between
   * root bindings and everything activity-related below it. The root's own bindings come only from
   * the modules in its list and whatever those modules include.
   */
  @dagger.Module(
      subcomponents = {
          ActivityRetainedSubcomponent.class,
      }
  )
  @DisableInstallInCheck
  interface ActivityRetainedBuilderModule {
    // Supplies the builder behind the ActivityRetainedComponentBuilderEntryPoint that the root
    // component inherits. That entry point is the way into every activity-side chain declared
    // here.
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedBuilder(
        ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
  }

  /**
   * Attaches ServiceSubcomponent straight under SingletonComponent, so a service gets its own
   * ServiceScoped graph with only the root's bindings above it.
   */
  @dagger.Module(
      subcomponents = {
          ServiceSubcomponent.class,
      }
  )
  @DisableInstallInCheck
  interface ServiceBuilderModule {
    // Answers the ServiceComponentBuilderEntryPoint that SingletonComponent inherits; without this
    // binding that entry point could not be satisfied.
    @Binds
    ServiceComponentBuilder bindServiceBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
  }
}
