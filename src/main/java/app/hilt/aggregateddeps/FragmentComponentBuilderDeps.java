/*
 * Empty marker whose AggregatedDeps annotation installs the FragmentComponentBuilderEntryPoint
 * into ActivityComponent, so activity components can build fragment components.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"})
public class FragmentComponentBuilderDeps {
}
