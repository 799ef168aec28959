/* Stand-in for the Facebook Audience Network SDK (not served): only what the callers use.
   Plain: no network; initialize logs that the SDK was initialised. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize");
    }
}
