// Stand-in for China Mobile's MM purchase SDK, which no registry serves. The billing service is not
// rebuilt: every order answers unpaid, with billingCode, which no paid code equals; only tests change it.
package mm.purchasesdk;

import android.content.Context;
import java.util.HashMap;

public class Purchase
{
  public static int billingCode = 0;
  private static final Purchase instance = new Purchase();

  public static Purchase getInstance()
  {
    return instance;
  }

  public void setAppInfo(String appId, String appKey)
  {
  }

  public void init(Context context, OnPurchaseListener listener)
  {
  }

  public void order(Context context, String payCode, OnPurchaseListener listener)
  {
    System.out.println("order " + payCode);
    // Calls back before order returns, with an empty map; the SDK calls back later.
    listener.onBillingFinish(billingCode, new HashMap());
  }
}
