package com.lansarix.common;

/**
 * Ids of the data-binding variables of this module; 0 is _all.
 */
public class BR {
  public static final int _all = 0;
  public static final int groupName = 1;
  public static final int beans = 2;
  public static final int model = 3;
  public static final int selectFlag = 4;
  public static final int show_live_address = 5;
}
