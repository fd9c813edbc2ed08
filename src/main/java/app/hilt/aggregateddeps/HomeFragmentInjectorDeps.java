/*
 * Empty marker class whose AggregatedDeps annotation installs the named home fragment entry point
 * into FragmentComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.branono.memeshorts.home.ui.fragment.HomeFragmentEntryPoint"})
public class HomeFragmentInjectorDeps {
}
