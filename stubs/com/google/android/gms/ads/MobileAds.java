/* Stand-in for the Google Mobile Ads SDK (not served): only the members the app calls.
   Plain: no network; initialisation logs under tag "Ads" and reports complete through the listener, posted to the main
   looper, with no mediation adapters in its status map. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public class MobileAds {
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        Log.i("Ads", "MobileAds.initialize");
        final Map<String, AdapterStatus> adapters = new HashMap<>();
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() -> adapters));
    }
}
