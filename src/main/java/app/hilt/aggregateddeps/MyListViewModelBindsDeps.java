/*
 * Empty marker class whose AggregatedDeps annotation installs the nested my-list view model binds
 * module into ViewModelComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.branono.memeshorts.mylist.viewmodel.MyListViewModelModule.MyListViewModelBindsModule"})
public class MyListViewModelBindsDeps {
}
