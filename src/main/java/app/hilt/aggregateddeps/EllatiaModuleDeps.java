package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Ellatia feature module, installed into SingletonComponent like the other feature modules.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"app.ellatia.EllatiaModule"})
public class EllatiaModuleDeps {
}
