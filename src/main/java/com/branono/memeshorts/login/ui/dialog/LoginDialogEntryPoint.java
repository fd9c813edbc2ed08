/*
 * Hilt entry point installed in the fragment component; Hilt_LoginDialog casts its component to
 * this type and calls injectLoginDialog to fill fields.
 */
package com.branono.memeshorts.login.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginDialogEntryPoint {
  void injectLoginDialog(LoginDialog loginDialog);
}
