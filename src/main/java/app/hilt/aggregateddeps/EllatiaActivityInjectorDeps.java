package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Ellatia activity injector, registered as an ActivityComponent entry point.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.branono.memeshorts.playet.ui.activity.EllatiaActivityEntryPoint"})
public class EllatiaActivityInjectorDeps {
}
