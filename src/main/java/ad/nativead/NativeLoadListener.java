/*
 * Turns the outcome of a StartApp native load started by StartAppNative into unified callback
 * calls: one onAdLoaded for each returned ad, or a single load failure. Results are read from the
 * adapter's ad field rather than from the event argument.
 */
package ad.nativead;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.List;

public class NativeLoadListener implements AdEventListener  {

    public final UnifiedNativeCallback callback;
    public final StartAppNative nativeAdapter;

    public NativeLoadListener(StartAppNative nativeAdapter, UnifiedNativeCallback callback) {
        this.nativeAdapter = nativeAdapter;
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        List<NativeAdDetails> ads = nativeAdapter.ad.getNativeAds();
        // A success event that yields a null or empty list is reported as a bad creative, not as
        // no fill.
        if (ads == null || ads.size() == 0) {
            callback.onAdLoadFailed(LoadingError.IncorrectCreative);
            return;
        }
        // Each loaded StartApp native ad is reported as its own unified ad.
        for (NativeAdDetails nativeAd : ads) {
            callback.onAdLoaded(new NativeAdWrapper(nativeAd, callback));
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The error message is logged only when the failed ad object is present; the failure is
        // reported as NoFill either way.
        if (ad != null) {
            callback.printError(ad.getErrorMessage(), null);
        }
        callback.onAdLoadFailed(LoadingError.NoFill);
    }
}
