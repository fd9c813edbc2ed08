/*
 * Fixed integer ids for binding property names, with _all taking id 0.
 */
package com.quatetix.admanger;

public class BR {
  public static final int _all = 0;

  public static final int episode = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
