/*
 * Integer ids for binding variable names; id 0 is _all.
 */
package com.branono.memeshorts.provider;

public class BR {
  public static final int _all = 0;

  public static final int episode = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
