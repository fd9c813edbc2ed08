/*
 * Declares the single method through which the fragment component injects a ProfileFragment;
 * Hilt_ProfileFragment casts its component to this interface to call it.
 */
package com.branono.memeshorts.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragmentEntryPoint {
  void injectProfileFragment(ProfileFragment profileFragment);
}
