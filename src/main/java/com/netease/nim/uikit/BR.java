package com.netease.nim.uikit;

/**
 * Ids of the data-binding variables of this module; 0 is _all.
 */
public class BR {
  public static final int _all = 0;
  public static final int content = 1;
  public static final int title = 2;
}
