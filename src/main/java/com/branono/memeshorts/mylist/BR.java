package com.branono.memeshorts.mylist;

/**
 * Ids of the data binding variables used in this module.
 */
public class BR {
  /**
   * Id 0 stands for all variables; the named variables are numbered from 1.
   */
  public static final int _all = 0;

  public static final int episode = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
