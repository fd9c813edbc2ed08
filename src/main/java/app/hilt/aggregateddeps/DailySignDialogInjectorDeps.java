/*
 * Empty marker class whose AggregatedDeps annotation installs the named daily sign dialog entry
 * point into FragmentComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.branono.memeshorts.common.view.DailySignOpenNotificationEntryPoint"})
public class DailySignDialogInjectorDeps {
}
