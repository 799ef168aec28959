/*
 * Passes Amazon ad events for an MREC layout to an Appodeal UnifiedMrecCallback. On load it hands
 * over the layout itself, with no size arguments. On failure it prints any error details and
 * reports a load failure through AmazonAdsNetwork.a. Expand, collapse and dismiss events are
 * ignored.
 */
package app.amazon.mrec;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.appodeal.ads.adapters.amazon.AmazonAdsNetwork;
import com.appodeal.ads.unified.UnifiedMrecCallback;

public class MrecListener implements AdListener {

    public UnifiedMrecCallback callback;
    public AdLayout layout;

    public MrecListener(AdLayout layout, UnifiedMrecCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        // The view handed over is the layout stored at construction, not the Ad argument.
        callback.onAdLoaded(layout);
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError adError) {
        if (adError != null) {
            callback.printError(adError.getMessage(), adError.getCode());
        }
        callback.onAdLoadFailed(AmazonAdsNetwork.a(adError));
    }

    @Override
    public void onAdExpanded(Ad ad) {
    }

    @Override
    public void onAdCollapsed(Ad ad) {

    }

    @Override
    public void onAdDismissed(Ad ad) {
    }
}
