/* Stand-in for the explorestack IAB MRAID log (com.explorestack.iab.mraid.internal.MRAIDLog, not served): only
   the member app.mraid.MraidReadyTask calls. Plain: writes to the Android log. */
package com.explorestack.iab.mraid.internal;

import android.util.Log;

public class MRAIDLog {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
