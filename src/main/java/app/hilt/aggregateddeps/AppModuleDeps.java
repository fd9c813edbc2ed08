/*
 * Empty marker whose AggregatedDeps annotation installs the named network module into
 * SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.branono.memeshorts.common.di.NetworkModule"})
public class AppModuleDeps {
}
