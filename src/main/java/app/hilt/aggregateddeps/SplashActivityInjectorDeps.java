/*
 * Empty marker class whose AggregatedDeps annotation installs the named splash activity injector
 * entry point into ActivityComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.branono.memeshorts.main.ui.SplashActivityInjector"})
public class SplashActivityInjectorDeps {
}
