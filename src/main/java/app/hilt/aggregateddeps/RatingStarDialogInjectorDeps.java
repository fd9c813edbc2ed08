/*
 * Empty marker class whose AggregatedDeps annotation installs the named rating star dialog entry
 * point into FragmentComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.branono.memeshorts.common.view.RatingStarDialogEntryPoint"})
public class RatingStarDialogInjectorDeps {
}
