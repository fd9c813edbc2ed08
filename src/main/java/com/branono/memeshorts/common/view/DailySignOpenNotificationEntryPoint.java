/*
 * Entry point in the fragment component through which the dialog's Hilt base class injects a
 * DailySignOpenNotificationDialogFragment's fields.
 */
package com.branono.memeshorts.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailySignOpenNotificationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailySignOpenNotificationEntryPoint {
  void injectDailySignDialog(DailySignOpenNotificationDialogFragment dialog);
}
