/*
 * Declares the entry point that Hilt_SplashActivity casts its component to, so
 * injectSplashActivity can inject SplashActivity's members.
 */
package com.branono.memeshorts.main.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
