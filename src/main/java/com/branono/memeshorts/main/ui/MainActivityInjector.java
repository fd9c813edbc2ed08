/*
 * Declares the entry point that Hilt_MainActivity casts its component to, so injectMainActivity
 * can inject MainActivity's members.
 */
package com.branono.memeshorts.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
