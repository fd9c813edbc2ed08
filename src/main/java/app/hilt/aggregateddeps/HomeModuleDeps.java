package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Home feature module, installed into SingletonComponent for app-wide bindings.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.branono.memeshorts.home.di.HomeModule"})
public class HomeModuleDeps {
}
