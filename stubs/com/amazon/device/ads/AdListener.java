/* Stand-in for the Amazon Mobile Ads SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; a load without targeting options is refused (REQUEST_ERROR). */
package com.amazon.device.ads;

public interface AdListener {
    void onAdLoaded(Ad ad, AdProperties adProperties);

    void onAdFailedToLoad(Ad ad, AdError adError);

    void onAdExpanded(Ad ad);

    void onAdCollapsed(Ad ad);

    void onAdDismissed(Ad ad);
}
