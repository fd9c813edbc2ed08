/*
 * Integer ids that data binding uses to name bindable variables.
 */
package com.branono.memeshorts.ellatia;

public class BR {
  public static final int _all = 0;

  public static final int episode = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
