/*
 * Holds a LoginViewModel-typed field and the class's name as a string, annotated so shrinking
 * keeps that type and name intact.
 */
package com.branono.memeshorts.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModelKeepAlive {
  @KeepFieldType
  static LoginViewModel loginViewModelRef;

  public static String loginViewModelClassName = "com.branono.memeshorts.login.viewmodel.LoginViewModel";
}
