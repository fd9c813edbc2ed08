/*
 * Empty marker class whose AggregatedDeps annotation installs the nested short recommend view
 * model binding module into the ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModelModule.ShortRecommendViewModelBindingModule"})
public class ShortRecommendViewModelBindsDeps {
}
