/*
 * Empty marker whose AggregatedDeps annotation installs the named main module into
 * SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"di.main.MainModule"})
public class MainModuleDeps {
}
