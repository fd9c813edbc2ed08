/*
 * Declares the members-injection method, installed in the fragment component, that
 * Hilt_HomeRankListChildFragment calls to fill HomeRankListChildFragment's injected fields.
 */
package com.branono.memeshorts.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeRankListChildFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeRankListChildFragmentEntryPoint {
  void inject(HomeRankListChildFragment HomeRankListChildFragment);
}
