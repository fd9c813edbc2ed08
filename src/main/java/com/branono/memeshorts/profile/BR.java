/*
 * Fixed integer ids for bindable property names, with _all as 0 and viewModel as 3.
 */
package com.branono.memeshorts.profile;

public class BR {
  public static final int _all = 0;

  public static final int episode = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
