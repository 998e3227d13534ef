// Stand-in for China Mobile's MM purchase SDK, which no registry serves: the callbacks PayTool implements.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener
{
  void onBillingFinish(int code, HashMap msg);
  void onUnsubscribeFinish(int code);
  void onInitFinish(int code);
  void onQueryFinish(int code, HashMap msg);
  void onBeforeApply();
  void onAfterApply();
  void onBeforeDownload();
  void onAfterDownload();
}
