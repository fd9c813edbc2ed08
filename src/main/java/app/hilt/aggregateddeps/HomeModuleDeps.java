/*
 * Empty marker whose AggregatedDeps annotation installs the named home service module into
 * SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"app.di.HomeServiceModule"})
public class HomeModuleDeps {
}
