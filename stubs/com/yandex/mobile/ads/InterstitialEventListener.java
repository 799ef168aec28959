/* Stand-in for the Yandex Mobile Ads SDK (not served): only the members the adapters call.
   Plain: no network; loads report through the listener posted to the main looper; an empty block
   id is refused with AdRequestError CODE_INVALID_REQUEST. */
package com.yandex.mobile.ads;

public interface InterstitialEventListener {
    void onInterstitialLoaded();

    void onInterstitialFailedToLoad(AdRequestError error);

    void onInterstitialShown();

    void onInterstitialDismissed();

    void onAdLeftApplication();

    abstract class SimpleInterstitialEventListener implements InterstitialEventListener {
        @Override
        public void onInterstitialLoaded() {
        }

        @Override
        public void onInterstitialFailedToLoad(AdRequestError error) {
        }

        @Override
        public void onInterstitialShown() {
        }

        @Override
        public void onInterstitialDismissed() {
        }

        @Override
        public void onAdLeftApplication() {
        }
    }
}
