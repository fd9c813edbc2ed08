/*
 * Empty marker class whose AggregatedDeps annotation installs the nested license view model key
 * module into ActivityRetainedComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.branono.memeshorts.common.util.license.LicenseViewModel_HiltModules.KeyModule"})
public class LicenseViewModelKeyDeps {
}
