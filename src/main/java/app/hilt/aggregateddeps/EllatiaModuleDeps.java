package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Ellatia feature module, installed into SingletonComponent like the other feature modules.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.branono.memeshorts.playet.di.EllatiaModule"})
public class EllatiaModuleDeps {
}
