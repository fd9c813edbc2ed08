/*
 * Empty marker class whose AggregatedDeps annotation installs the nested profile view model binds
 * module into ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.profile.viewmodel.ProfileViewModelModule.ProfileViewModelBindsModule"})
public class ProfileViewModelBindsDeps {
}
