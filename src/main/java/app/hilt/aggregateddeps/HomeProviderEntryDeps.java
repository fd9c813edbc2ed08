package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * An entry point nested in the home module, exposed on SingletonComponent for lookup outside
 * injection.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"com.branono.memeshorts.home.di.HomeModule.HomeProviderEntryPoint"})
public class HomeProviderEntryDeps {
}
