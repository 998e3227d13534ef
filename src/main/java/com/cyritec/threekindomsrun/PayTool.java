/*
 * Wraps the billing SDK in static state. init must run once with the activity before pay, or
 * activity and config stay null. pay records the requested id, resolves its product code on the UI
 * thread and places the order. The shared listener then calls success or fail, which write the
 * outcome under the buyResult key, grant item counters and reset the pending id and code. The
 * outcome is visible only through that key and a toast, not through a return value.
 */
package com.cyritec.threekindomsrun;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PayTool
{
  private static PayTool instance;
  /**
   * Id of the purchase in progress, with 0 meaning none. success reads it to decide what to grant.
   */
  private static int toolId = 0;
  private static Activity activity;
  /**
   * Product code of the order in flight, and "0" when idle.
   */
  private static String priceid = "0";
  private static SharedPreferences config;

  /**
   * One listener is shared by init and every order, so all purchase callbacks land here and depend
   * on toolId to tell which item was bought.
   */
  private static OnPurchaseListener listener = new OnPurchaseListener() {
    public void onBillingFinish(int code, HashMap msg) {
      System.out.println("----------------code=" + code + "-------------------------");
      // 102, 104, 1001 and 810 count as a successful purchase
      if (code != 102 && code != 104 && code != 1001 && code != 810) {
        PayTool.fail();
      } else {
        PayTool.success();
      }
    }
    public void onUnsubscribeFinish(int code) {
    }
    public void onInitFinish(int code) {
    }
    public void onQueryFinish(int code, HashMap msg) {
    }
    public void onBeforeApply() {
    }
    public void onAfterApply() {
    }
    public void onBeforeDownload() {
    }
    public void onAfterDownload()
    {
    }
  };

  private PayTool(Activity act)
  {
    activity = act;
  }

  public static void init(Activity act)
  {
    // Later calls are ignored, so the activity from the first call stays in use.
    if (instance == null) {
      instance = new PayTool(act);
      config = act.getSharedPreferences(PayConstants.COCOS2D_CONFIG, Context.MODE_PRIVATE);
      Purchase purchase = Purchase.getInstance();
      purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
      purchase.init(act, listener);
    }
  }

  public static PayTool getInstance()
  {
    // Throws instead of returning null when init has not run.
    if (instance == null) throw new RuntimeException("计费工具未初始化！");
    return instance;
  }

  /**
   * Maps toolId to a reward. Coin packs report ID_JB. DLW and JZZ add 5 to their counters and
   * report 0. FH reports its own id 11. Example: toolId 5 with a stored defense of 3 stores 8 and
   * buyResult 0.
   */
  private static void success() {
    int buyResult = 0;
    switch (toolId) {
    case 2:
    case 3:
    case 4:
    case 6:
    case 8:
    case 9:
    case 10:
      buyResult = PayConstants.ID_JB;
      break;
    case 5:
      int defense = config.getInt(PayConstants.CONFIG_DLW, 0);
      config.edit().putInt(PayConstants.CONFIG_DLW, defense + 5).commit();
      break;
    case 7:
      int bolus = config.getInt(PayConstants.CONFIG_JZZ, 0);
      config.edit().putInt(PayConstants.CONFIG_JZZ, bolus + 5).commit();
      break;
    case 11:
      buyResult = toolId;
      break;
    case 1:
      // Id 1 is a one-time pack: the first success sets isbuy and reports ID_JB.
      boolean isbuy = config.getBoolean(PayConstants.CONFIG_10, false);
      if (!isbuy) {
        config.edit().putBoolean(PayConstants.CONFIG_10, true).commit();
        buyResult = PayConstants.ID_JB;
        break;
      }
      // one-time pack already bought: leave the stored state untouched
      return;
    default:
      break;
    }

    // Written after any counter update, so for a finished purchase this key changes last.
    config.edit().putInt(PayConstants.BUYRESULT, buyResult).commit();

    // Resetting makes a stray later callback grant nothing, because toolId 0 falls through to
    // default.
    toolId = 0;
    priceid = "0";
    Toast.makeText(activity, "购买成功~", Toast.LENGTH_SHORT).show();
  }

  private static void fail() {
    // -1 marks failure. It is distinct from 0 (item granted with no result id) and from positive
    // ids.
    config.edit().putInt(PayConstants.BUYRESULT, -1).commit();
    toolId = 0;
    priceid = "0";
    Toast.makeText(activity, "购买失败~", Toast.LENGTH_SHORT).show();
  }

  public static void pay(final int payid) {
    // Stored before the UI-thread hop so the billing callback knows which item was requested.
    toolId = payid;
    priceid = "0";

    activity.runOnUiThread(new Runnable()
    {
      public void run() {
        // An id not listed here leaves priceid at "0", which is still passed to order.
        switch (payid) {
        case 1:
          PayTool.priceid = "30000895124401";
          break;
        case 2:
          PayTool.priceid = "30000895124402";
          break;
        case 3:
          PayTool.priceid = "30000895124403";
          break;
        case 4:
          PayTool.priceid = "30000895124404";
          break;
        case 5:
          PayTool.priceid = "30000895124407";
          break;
        case 6:
          PayTool.priceid = "30000895124406";
          break;
        case 7:
          PayTool.priceid = "30000895124405";
          break;
        case 9:
          PayTool.priceid = "30000895124409";
          break;
        case 10:
          PayTool.priceid = "30000895124410";
          break;
        case 8:
          PayTool.priceid = "30000895124408";
          break;
        case 11:
          PayTool.priceid = "30000895124411";
        }

        // Passes the shared listener again, so the result arrives in onBillingFinish.
        Purchase.getInstance().order(PayTool.activity, PayTool.priceid, PayTool.listener);
      }
    });
  }
}
