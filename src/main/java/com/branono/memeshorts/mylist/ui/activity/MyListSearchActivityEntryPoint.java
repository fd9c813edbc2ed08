package com.branono.memeshorts.mylist.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyListSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyListSearchActivityEntryPoint {
  /**
   * Called once from inject to fill this activity's injected members from the activity component.
   */
  void injectMyListSearchActivity(MyListSearchActivity myListSearchActivity);
}
