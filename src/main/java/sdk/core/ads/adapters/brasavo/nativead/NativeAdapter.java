/*
 * Requests a native ad through S2SAdTask.requestNast, using the URL and RestrictedData from the
 * NativeAdData passed as customParams. The native callback is passed both directly and inside a
 * NastRequestCallback built with this adapter. The adapter keeps no state of its own, which is why
 * onDestroy is empty.
 */
package sdk.core.ads.adapters.brasavo.nativead;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import brasavo.NativeAdData;

public class NativeAdapter extends UnifiedNative {

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        UnifiedNativeParams nativeAdParams = (UnifiedNativeParams) adParams;
        NativeAdData nativeAdData = (NativeAdData) customParams;
        UnifiedNativeCallback nativeCallback = (UnifiedNativeCallback) callback;
        S2SAdTask.requestNast(
                activity,
                nativeAdData.url,
                nativeAdData.restrictedData,
                nativeCallback,
                new NastRequestCallback(this, nativeCallback)
        );
    }

    /**
     * Nothing to release: load stores no reference to the request or to the ad.
     */
    @Override
    public void onDestroy() {

    }
}
