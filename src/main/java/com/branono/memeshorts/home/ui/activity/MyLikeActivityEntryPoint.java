/*
 * Declares the member-injection method that the activity component implements for MyLikeActivity.
 * The Hilt base calls it only while its injected flag is unset, so it runs at most once per
 * instance.
 */
package com.branono.memeshorts.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLikeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyLikeActivityEntryPoint {
  /**
   * Cast target used by Hilt_MyLikeActivity.injectMembers; installed in the activity component.
   */
  void inject(MyLikeActivity MyLikeActivity);
}
