/*
 * Empty marker class whose AggregatedDeps annotation installs the named my-list channel fragment
 * entry point into FragmentComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.branono.memeshorts.mylist.ui.fragment.MyListChannelFragmentEntryPoint"})
public class MyListChannelFragmentInjectorDeps {
}
