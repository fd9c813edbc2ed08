/*
 * Declares the injection hook the fragment component provides; inject in the fragment base class
 * casts the component to this interface and calls injectFragment once.
 */
package com.branono.memeshorts.shorts.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShortRecommendFragment.class
)
@GeneratedEntryPoint
public interface ShortRecommendFragmentEntryPoint {
  void injectFragment(ShortRecommendFragment arg0);
}
