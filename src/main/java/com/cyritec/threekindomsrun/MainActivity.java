/*
 * Activity whose onCreate starts PayTool with itself; until then PayTool.getInstance throws.
 */
package com.cyritec.threekindomsrun;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity
{
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    PayTool.init(this);
  }
}
