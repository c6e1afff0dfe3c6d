/*
 * Gives each data-binding variable name from the layouts an int id; _all is 0 and the rest count
 * up from 1 in alphabetical order.
 */
package com.zenronix.commonlib;

/**
 * A list of variables in layout files
 */
public class BR {
  /**
   * In data binding, id 0 stands for every property at once when a change is reported.
   */
  public static final int _all = 0;

  public static final int appInfo = 1;

  public static final int appList = 2;

  public static final int detailName = 3;

  public static final int detailValue = 4;

  public static final int killAble = 5;

  public static final int killNumber = 6;

  public static final int leftSize = 7;

  public static final int title = 8;

  public static final int totalSize = 9;

  public static final int unInstallable = 10;

  public static final int useageSize = 11;

  public static final int wifi = 12;
}
