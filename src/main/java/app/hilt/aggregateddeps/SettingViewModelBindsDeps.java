/*
 * Empty marker class whose AggregatedDeps annotation installs the nested setting view model binds
 * module into ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.profile.viewmodel.SettingViewModelModule.SettingViewModelBindsModule"})
public class SettingViewModelBindsDeps {
}
