/*
 * Empty marker class whose AggregatedDeps annotation installs the nested license view model binds
 * module into ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.common.util.license.LicenseViewModel_HiltModules.BindsModule"})
public class LicenseViewModelBindsDeps {
}
