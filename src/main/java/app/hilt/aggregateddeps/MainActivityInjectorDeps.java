/*
 * Empty marker class whose AggregatedDeps annotation installs the named main activity injector
 * entry point into ActivityComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.branono.memeshorts.main.ui.MainActivityInjector"})
public class MainActivityInjectorDeps {
}
