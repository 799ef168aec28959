/*
 * Loads and shows an interstitial through the network SDK. load builds the SDK ad from the slot id
 * carried in the custom params and copies those params onto the ad. It then attaches a listener
 * that relays events to the mediation callback and starts loading. show and onDestroy both act on
 * the ad kept in the field, so show only works after load and before onDestroy.
 */
package network.mytarget.interstitial;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.my.target.ads.InterstitialAd;

import app.mytarget.params.CustomParamsApplier;

public class MyTargetInterstitialAdapter extends UnifiedInterstitial {

    public InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        UnifiedInterstitialParams params = (UnifiedInterstitialParams) adParams;
        CustomParamsApplier paramsApplier = (CustomParamsApplier) customParams;
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        interstitialAd = new InterstitialAd(paramsApplier.slotId, activity);
        paramsApplier.applyTo(interstitialAd.getCustomParams());
        // The listener is attached before load() so the load outcome reaches the mediation
        // callback.
        interstitialAd.setListener(new InterstitialListenerAdapter(interstitialCallback));
        interstitialAd.load();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the field makes a later show report onAdShowFailed instead of touching a
            // destroyed ad, and makes a repeated onDestroy do nothing.
            interstitialAd = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback fullscreenCallback) {
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) fullscreenCallback;
        if (interstitialAd != null) {
            interstitialAd.show();
        } else {
            callback.onAdShowFailed();
        }
    }

}
