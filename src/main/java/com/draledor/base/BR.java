/*
 * Data binding ids for this module. Only _all is defined, with the value 0.
 */
package com.draledor.base;

public class BR {
  public static final int _all = 0;
}
