/*
 * Carries the fully qualified name of LoginViewModel as a string key, next to a static field of
 * that type marked @KeepFieldType.
 */
package com.branono.memeshorts.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoginViewModelModule_LoginViewModelBindingModule_Bind_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.login.viewmodel.LoginViewModel";
}
