package com.branono.memeshorts.profile.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, which Hilt_ApplyCancelAccountActivity casts to this type before
 * injecting.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = ApplyCancelAccountActivity.class
)
@GeneratedEntryPoint
public interface ApplyCancelAccountInjector {
  void inject(ApplyCancelAccountActivity applyCancelAccountActivity);
}
