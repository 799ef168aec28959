/*
 * Loads a StartApp MREC for the unified MREC API and routes its load results to the callback
 * through MrecCallbackAdapter; onDestroy only drops the reference.
 */
package ad.mrec;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.startapp.sdk.ads.banner.Mrec;

import app.ads.adapters.networks.startapp.AdUnitProvider;

public class StartAppMrec extends UnifiedMrec<AdUnitProvider> {

    public com.startapp.sdk.ads.banner.Mrec mrec;

    @Override
    public void load(Activity activity, UnifiedMrecParams unifiedAdParams, AdUnitProvider adUnitParams, UnifiedMrecCallback unifiedMrecCallback) throws Exception {
        mrec = new Mrec(activity, adUnitParams.getAdId(activity), new MrecCallbackAdapter(unifiedMrecCallback));
        // No size is passed here, unlike the banner, so the view reaches the callback without
        // width or height.
        mrec.loadAd();
    }

    @Override
    public void onDestroy() {
        mrec = null;
    }
}
