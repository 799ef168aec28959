/* Stand-in for the Amazon Mobile Ads SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; a load without targeting options is refused (REQUEST_ERROR). */
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner or MREC view. */
public class AdLayout extends FrameLayout implements Ad {
    private final AdLoad adLoad = new AdLoad();
    private AdListener listener;

    public AdLayout(Context context, AdSize adSize) {
        super(context);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(AdTargetingOptions options) {
        adLoad.load(this, listener, options);
        return true;
    }

    public void destroy() {
        adLoad.destroyed = true;
    }
}
