/*
 * Fragment-component entry point that Hilt_MyListFragment casts its component to when injecting.
 */
package com.branono.memeshorts.mylist.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyListFragmentEntryPoint {
  /**
   * Fills the given fragment's injected members from the fragment component.
   */
  void injectMyListFragment(MyListFragment myListFragment);
}
