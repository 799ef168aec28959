/*
 * Passes Amazon AdListener events for one banner layout to an Appodeal UnifiedBannerCallback. A
 * successful load hands the layout to the callback with a full-width width and the height chosen
 * by BannerAdapter. A failure prints the Amazon error details and reports a load failure. Expand,
 * collapse and dismiss events are ignored.
 */
package app.amazon.banner;

import android.view.ViewGroup.LayoutParams;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.appodeal.ads.adapters.amazon.AmazonAdsNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;

public class BannerListener implements AdListener {

    public UnifiedBannerCallback callback;
    public AdLayout layout;
    /**
     * Height argument for onAdLoaded; BannerAdapter sets it to 90 or 50 to match the requested
     * AdSize.
     */
    public int size;

    public BannerListener(AdLayout layout, UnifiedBannerCallback callback, int size) {
        this.layout = layout;
        this.callback = callback;
        this.size = size;
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        // The width is MATCH_PARENT rather than 728 or 320, so the banner spans its container
        // while the height stays fixed at size.
        callback.onAdLoaded(layout, LayoutParams.MATCH_PARENT, size);
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError adError) {
        // Details are printed only when an error object exists. The load failure is reported
        // either way, with the possibly null error passed through AmazonAdsNetwork.a.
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
