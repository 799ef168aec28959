/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.mraid;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;

/** An MRAID Interstitial: obtainMraidParams gives the params, requestMraid fetches the markup, loadMraid renders it. */
public abstract class UnifiedMraidInterstitial extends UnifiedInterstitial<Object> {
    public WebView mraidView;

    public abstract UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedAdParams params, Object networkParams, UnifiedAdCallback callback);

    @Override
    public void load(Activity activity, UnifiedInterstitialParams params, Object networkParams, UnifiedInterstitialCallback callback) {
        MraidAds.start(activity, params, obtainMraidParams(activity, params, networkParams, callback), callback, this::requestMraid, this::loadMraid);
    }

    public abstract void requestMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback, String url);

    public void loadMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback) {
        mraidView = MraidAds.render(context, mraidParams, callback);
        if (mraidView != null) {
            ((UnifiedInterstitialCallback) callback).onAdLoaded();
        }
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback callback) {
        // This stub only posts shown, then closed, to the main thread and never puts the markup on
        // screen, unlike the SDK, whose interstitial displays the ad and reports closed when it is
        // dismissed.
        showPosted(mraidView != null, false, callback);
    }

    @Override
    public void onDestroy() {
        mraidView = MraidAds.destroy(mraidView);
    }
}
