/*
 * Declares the member-injection method that the activity component implements for
 * CollectionsActivity. The activity's Hilt base reaches it only after checking its injected flag,
 * so it runs at most once per instance.
 */
package com.branono.memeshorts.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollectionsActivityEntryPoint {
  /**
   * Cast target used by Hilt_CollectionsActivity.injectMembers; installed in the activity component.
   */
  void inject(CollectionsActivity CollectionsActivity);
}
