/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.view.View;

public abstract class UnifiedBannerCallback extends UnifiedAdCallback {
    public abstract void onAdLoaded(View view, int width, int height);
}
