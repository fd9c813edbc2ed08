/*
 * Empty marker whose AggregatedDeps annotation installs the named API service module into
 * SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"app.recommend.ApiServiceModule"})
public class ShortsModuleDeps {
}
