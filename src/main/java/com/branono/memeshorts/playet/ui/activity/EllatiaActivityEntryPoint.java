package com.branono.memeshorts.playet.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EllatiaActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface EllatiaActivityEntryPoint {
  /**
   * This is installed in ActivityComponent, so inject() in Hilt_EllatiaActivity relies on the
   * activity's component implementing it.
   */
  void injectEllatiaActivity(EllatiaActivity activity);
}
