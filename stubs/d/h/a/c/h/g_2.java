/* Stand-in for the Facebook mediation extras builder of Google Mobile Ads (obfuscated name kept as
   the app calls it; not served): a static native-banner flag and a() building the extras. */
package d.h.a.c.h;

import android.os.Bundle;

public class g_2 {
    public static boolean a;

    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("native_banner", a);
        return bundle;
    }
}
