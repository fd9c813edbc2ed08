/*
 * Declares the members-injection method, installed in the fragment component, that
 * Hilt_HomeRankListFragment calls to fill HomeRankListFragment's injected fields.
 */
package com.branono.memeshorts.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeRankListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeRankListFragmentEntryPoint {
  void inject(HomeRankListFragment HomeRankListFragment);
}
