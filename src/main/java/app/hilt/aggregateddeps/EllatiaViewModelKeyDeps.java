package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Ellatia ViewModel key module, installed into ActivityRetainedComponent like every key module.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.branono.memeshorts.playet.viewmodel.EllatiaViewModelModule.ActivityRetainedKeySetModule"})
public class EllatiaViewModelKeyDeps {
}
