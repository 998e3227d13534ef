/*
 * Constants for in-app billing: product codes sent to the purchase SDK as price ids, small integer
 * ids that callers pass to PayTool.pay and that purchase results are reported with, and the
 * preferences file and keys where purchase outcomes are stored.
 */
package com.cyritec.threekindomsrun;

public interface PayConstants
{
  public static final java.lang.String APPID = "YOUR_APP_ID";
  public static final java.lang.String APPKEY = "YOUR_APP_KEY";
  public static final java.lang.String JB_10 = "30000895124401";
  public static final java.lang.String JB_1000 = "30000895124402";
  public static final java.lang.String JB_2000 = "30000895124403";
  public static final java.lang.String JB_3000 = "30000895124404";
  public static final java.lang.String JZZ = "30000895124405";
  public static final java.lang.String DLW = "30000895124407";
  public static final java.lang.String JB_5000 = "30000895124406";
  public static final java.lang.String JB_8000 = "30000895124408";
  public static final java.lang.String JB_10000 = "30000895124409";
  public static final java.lang.String JB_20000 = "30000895124410";
  public static final java.lang.String FH = "30000895124411";
  /**
   * Ids callers pass to PayTool.pay. Each maps to one product code above, but the order differs
   * from the code suffixes: ID_DLW is 5 while DLW ends in 07.
   */
  public static final int ID_JB_10 = 1;
  public static final int ID_JB_1000 = 2;
  public static final int ID_JB_2000 = 3;
  public static final int ID_JB_3000 = 4;
  public static final int ID_DLW = 5;
  public static final int ID_JB_5000 = 6;
  public static final int ID_JZZ = 7;
  public static final int ID_JB_8000 = 8;
  public static final int ID_JB_10000 = 9;
  public static final int ID_JB_20000 = 10;
  public static final int ID_FH = 11;
  /**
   * ID_JB is never a purchasable id. Success writes it as the result for any coin pack.
   */
  public static final int ID_JB = 12;
  /**
   * PayTool reads and writes its purchase state in this preferences file, under the keys below.
   */
  public static final java.lang.String COCOS2D_CONFIG = "Cocos2dxPrefsFile";
  public static final java.lang.String BUYRESULT = "buyResult";
  public static final java.lang.String CONFIG_10 = "isbuy";
  public static final java.lang.String CONFIG_DLW = "defense";
  public static final java.lang.String CONFIG_JZZ = "bolus";
}
