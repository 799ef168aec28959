/* Stand-in for the Yandex Mobile Ads SDK (not served): only the members the adapters call.
   Plain: no network; loads report through the listener posted to the main looper; an empty block
   id is refused with AdRequestError CODE_INVALID_REQUEST. */
package com.yandex.mobile.ads;

public interface AdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdLeftApplication();

    abstract class SimpleAdEventListener implements AdEventListener {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(AdRequestError error) {
        }

        @Override
        public void onAdLeftApplication() {
        }
    }
}
