/* Stand-in for the StartApp SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; an empty ad tag is refused (failed to receive). */
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
