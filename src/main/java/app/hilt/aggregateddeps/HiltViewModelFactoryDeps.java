/*
 * Empty marker class whose AggregatedDeps annotation installs the view model factory wrapper
 * module into ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"})
public class HiltViewModelFactoryDeps {
}
