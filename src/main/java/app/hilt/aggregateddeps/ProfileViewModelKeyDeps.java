/*
 * Empty marker class whose AggregatedDeps annotation installs the nested profile view model key
 * set module into the ActivityRetainedComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.branono.memeshorts.profile.viewmodel.ProfileViewModelModule.ProfileViewModelKeySetModule"})
public class ProfileViewModelKeyDeps {
}
