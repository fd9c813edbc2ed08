/*
 * Entry point installed in the fragment component; Hilt_MyListChannelFragment casts its component
 * to this type to inject the fragment.
 */
package com.branono.memeshorts.mylist.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyListChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyListChannelFragmentEntryPoint {
  /**
   * Called at most once per fragment instance.
   */
  void injectMyListChannelFragment(MyListChannelFragment myListChannelFragment);
}
