/*
 * Empty marker class whose AggregatedDeps annotation installs the nested main view model binding
 * module into ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.main.viewmodel.MainViewModelModule.MainViewModelBindingModule"})
public class MainViewModelBindsDeps {
}
