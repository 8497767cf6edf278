package com.lansarix.zxing;

/**
 * Ids of the data-binding variables of this module; it has no layouts with variables.
 */
public class BR {
  public static final int _all = 0;
}
