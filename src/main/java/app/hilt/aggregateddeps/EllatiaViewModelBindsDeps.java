package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Ellatia ViewModel bindings, aggregated into ViewModelComponent.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.playet.viewmodel.EllatiaViewModelModule.BindsModule"})
public class EllatiaViewModelBindsDeps {
}
