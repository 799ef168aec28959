/* Stand-in for the Ogury (Presage) SDK (not served): interstitial events. onAdError codes 0-8;
   4 means the loaded ad expired. */
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int code);
}
