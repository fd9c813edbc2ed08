/*
 * Empty marker class whose AggregatedDeps annotation installs the nested main view model key set
 * module into ActivityRetainedComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.branono.memeshorts.main.viewmodel.MainViewModelModule.MainViewModelKeySetModule"})
public class MainViewModelKeyDeps {
}
