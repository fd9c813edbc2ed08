/*
 * Exposes an inject method for LibraryFragment on the fragment component; Hilt_LibraryFragment
 * casts its component to this interface to inject members on attach.
 */
package com.branono.memeshorts.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryFragmentEntryPoint {
  /**
   * Cast target used by Hilt_LibraryFragment.injectMembers; installed in the fragment component.
   */
  void inject(LibraryFragment LibraryFragment);
}
