/*
 * Empty marker class whose AggregatedDeps annotation installs the named suggestion report dialog
 * entry point into FragmentComponent.
 */
package app.hilt.aggregateddeps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.branono.memeshorts.playet.ui.dialog.PlaySuggestionReportDialogEntryPoint"})
public class PlaySuggestionDialogInjectorDeps {
}
