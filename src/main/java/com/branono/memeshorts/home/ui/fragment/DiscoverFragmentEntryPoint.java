/*
 * Exposes an inject method for DiscoverFragment on the fragment component, so
 * Hilt_DiscoverFragment can cast its component to this interface and fill the fragment's members
 * once on attach.
 */
package com.branono.memeshorts.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoverFragmentEntryPoint {
  /**
   * Cast target used by Hilt_DiscoverFragment.injectMembers; installed in the fragment component.
   */
  void inject(DiscoverFragment DiscoverFragment);
}
