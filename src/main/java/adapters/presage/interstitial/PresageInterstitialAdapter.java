/*
 * Loads and shows a Presage interstitial for the Appodeal UnifiedInterstitial flow. load reads the
 * config string from a PresageConfig, builds the interstitial with or without an AdConfig,
 * attaches a PresageListener that forwards results to the interstitial callback, and starts
 * loading. show checks both the shared interstitial field and its loaded state, so calling it
 * before a successful load reports a failed show.
 */
package adapters.presage.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import adapters.presage.config.PresageConfig;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import io.presage.common.AdConfig;
import io.presage.interstitial.PresageInterstitial;

public class PresageInterstitialAdapter extends UnifiedInterstitial {

    public PresageInterstitial interstitial;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        UnifiedInterstitialParams interstitialParams = (UnifiedInterstitialParams) adParams;
        PresageConfig presageConfig = (PresageConfig) customParams;
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        // TextUtils.isEmpty is true for both null and "", so either case uses the constructor
        // without an AdConfig.
        if (TextUtils.isEmpty(presageConfig.config)) {
            interstitial = new PresageInterstitial(activity);
        } else {
            interstitial = new PresageInterstitial(activity, new AdConfig(presageConfig.config));
        }
        interstitial.setInterstitialCallback(new PresageListener(interstitialCallback));
        interstitial.load();
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            interstitialCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        // Only drops the reference and makes no Presage call; a later show then finds null and
        // reports failure.
        interstitial = null;
    }
}
