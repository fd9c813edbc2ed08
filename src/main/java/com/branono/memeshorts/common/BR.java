/*
 * Fixed integer ids for data-binding variable names, with 0 standing for all properties.
 */
package com.branono.memeshorts.common;

public class BR {
  public static final int _all = 0;

  public static final int episode = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
