/*
 * Empty marker class whose AggregatedDeps annotation installs the named my-list search activity
 * entry point into ActivityComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.branono.memeshorts.mylist.ui.activity.MyListSearchActivityEntryPoint"})
public class MyListSearchActivityInjectorDeps {
}
