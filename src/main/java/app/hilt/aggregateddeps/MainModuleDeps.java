package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs the main feature module into SingletonComponent, so its bindings are available
 * app-wide.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.branono.memeshorts.main.di.MainModule"})
public class MainModuleDeps {
}
