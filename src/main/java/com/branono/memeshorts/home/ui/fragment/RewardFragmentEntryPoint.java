/*
 * Exposes an inject method for RewardFragment on the fragment component; Hilt_RewardFragment casts
 * its component to this interface to inject members on attach.
 */
package com.branono.memeshorts.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardFragmentEntryPoint {
  /**
   * Cast target used by Hilt_RewardFragment.injectMembers; installed in the fragment component.
   */
  void inject(RewardFragment RewardFragment);
}
