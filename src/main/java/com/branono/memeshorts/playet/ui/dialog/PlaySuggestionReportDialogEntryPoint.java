/*
 * Entry point installed in FragmentComponent. The Hilt dialog base casts its generated component
 * to this interface to inject PlaySuggestionReportDialog.
 */
package com.branono.memeshorts.playet.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaySuggestionReportDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PlaySuggestionReportDialogEntryPoint {
  void injectPlaySuggestionReportDialog(PlaySuggestionReportDialog dialog);
}
