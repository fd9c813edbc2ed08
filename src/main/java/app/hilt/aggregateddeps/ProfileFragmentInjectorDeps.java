package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Each generated marker class is meant to tell Hilt's transform
 * about the modules/entry points of each aggregating element so that Hilt can treat those
 * as if they were part of the current build. They are not code used at runtime.
 */
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.branono.memeshorts.profile.ui.fragment.ProfileFragmentEntryPoint")
public class ProfileFragmentInjectorDeps {
}
