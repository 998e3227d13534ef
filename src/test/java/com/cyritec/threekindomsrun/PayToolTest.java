package com.cyritec.threekindomsrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import mm.purchasesdk.Purchase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayToolTest
{
  private static final int SHIPPED_ANSWER = Purchase.billingCode;

  // PayTool and the stand-in keep their state in statics, which here outlive a test as a process would not
  @Before
  public void freshProcess() throws Exception
  {
    Field instance = PayTool.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    Purchase.billingCode = SHIPPED_ANSWER;
  }

  private SharedPreferences start()
  {
    // setup() runs onCreate, which calls PayTool.init, so PayTool exists once this returns.
    return Robolectric.buildActivity(MainActivity.class).setup().get().getSharedPreferences(PayConstants.COCOS2D_CONFIG, Context.MODE_PRIVATE);
  }

  @Test
  public void launcherActivityStartsPayTool()
  {
    // Runs before start(), while freshProcess has left instance null, so the call must throw with
    // this message.
    RuntimeException e = assertThrows(RuntimeException.class, PayTool::getInstance);
    assertEquals("计费工具未初始化！", e.getMessage());
    start();
    assertNotNull(PayTool.getInstance());
  }

  @Test
  public void unpaidOrderFails()
  {
    SharedPreferences prefs = start();
    PayTool.pay(PayConstants.ID_JB_1000);
    assertEquals(-1, prefs.getInt(PayConstants.BUYRESULT, 0));
    assertEquals("购买失败~", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void paidOrderDeliversEachKindOfItem()
  {
    SharedPreferences prefs = start();
    // Stays 102 until the next @Before, so every order below in this test is answered as paid.
    Purchase.billingCode = 102;
    PayTool.pay(PayConstants.ID_JB_5000);
    assertEquals(12, prefs.getInt(PayConstants.BUYRESULT, 0));
    assertEquals("购买成功~", ShadowToast.getTextOfLatestToast());
    PayTool.pay(PayConstants.ID_DLW);
    assertEquals(5, prefs.getInt(PayConstants.CONFIG_DLW, 0));
    PayTool.pay(PayConstants.ID_JZZ);
    assertEquals(5, prefs.getInt(PayConstants.CONFIG_JZZ, 0));
    PayTool.pay(PayConstants.ID_FH);
    assertEquals(11, prefs.getInt(PayConstants.BUYRESULT, 0));
    PayTool.pay(PayConstants.ID_JB_10);
    assertTrue(prefs.getBoolean(PayConstants.CONFIG_10, false));
    assertEquals(12, prefs.getInt(PayConstants.BUYRESULT, 0));
    // Copied so that a second ID_JB_10 purchase can be shown to change no stored value, not even
    // BUYRESULT.
    Map<String, ?> stored = new HashMap<>(prefs.getAll());
    PayTool.pay(PayConstants.ID_JB_10);
    assertEquals(stored, prefs.getAll());
  }
}
