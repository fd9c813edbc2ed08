/*
 * Hilt entry point installed in the activity component; Hilt_LoginActivity casts its component to
 * this type and calls injectLoginActivity to fill fields.
 */
package com.branono.memeshorts.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityEntryPoint {
  void injectLoginActivity(LoginActivity loginActivity);
}
