/*
 * Empty marker whose AggregatedDeps annotation installs the named my-list module into
 * SingletonComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"app.mylist.MyListModule"})
public class MyListModuleDeps {
}
