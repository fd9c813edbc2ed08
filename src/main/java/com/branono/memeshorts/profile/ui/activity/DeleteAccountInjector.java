/*
 * Declares the member-injection entry point that the activity component exposes, so
 * DeleteAccountActivity's fields can be filled from activity-scoped bindings.
 */
package com.branono.memeshorts.profile.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = DeleteAccountActivity.class
)
@GeneratedEntryPoint
public interface DeleteAccountInjector {
  void inject(DeleteAccountActivity deleteAccountActivity);
}
