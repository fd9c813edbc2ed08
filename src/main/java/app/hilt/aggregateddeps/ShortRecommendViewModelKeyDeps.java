/*
 * Empty marker class whose AggregatedDeps annotation installs the nested short recommend view
 * model keys module into the ActivityRetainedComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModelModule.ShortRecommendViewModelKeysModule"})
public class ShortRecommendViewModelKeyDeps {
}
