/*
 * Empty marker class whose AggregatedDeps annotation installs the nested home service entry point
 * into SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"app.di.HomeServiceModule.HomeServiceEntryPoint"})
public class HomeProviderEntryDeps {
}
