// Stand-in for Play services SafetyNet (not served by any registry here).
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
  public static SafetyNetClient getClient(Context context) {
    return new SafetyNetClient();
  }
}
