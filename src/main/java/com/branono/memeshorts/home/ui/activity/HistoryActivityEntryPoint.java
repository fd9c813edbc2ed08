/*
 * Declares the members-injection method, installed in the activity component, that
 * Hilt_HistoryActivity calls to fill HistoryActivity's injected fields.
 */
package com.branono.memeshorts.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HistoryActivityEntryPoint {
  void inject(HistoryActivity HistoryActivity);
}
