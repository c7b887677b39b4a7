// Stand-in for the root check of an SDK the app used (not served by any registry here): looks for
// the usual signs of a rooted device, a build signed with test keys or an su binary in the usual
// places.
package device;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class RootCheck {
  private static final String[] SU_PATHS = {
    "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
    "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
  };

  public static boolean isRooted(Context context) {
    if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
      return true;
    }
    for (String path : SU_PATHS) {
      if (new File(path).exists()) {
        return true;
      }
    }
    return false;
  }
}
