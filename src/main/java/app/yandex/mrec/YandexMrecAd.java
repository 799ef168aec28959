/*
 * Loads a 300x250 Yandex view for the unified MREC flow and destroys it on request; load results
 * arrive through YandexMrecListener.
 */
package app.yandex.mrec;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;

import app.yandex.YandexAdParams;

public class YandexMrecAd extends UnifiedMrec {

    public AdView adView;

    @Override
    public void load(Activity activity, UnifiedAdParams params, Object adObject, UnifiedAdCallback callback) throws Exception {
        UnifiedMrecParams mrecParams = (UnifiedMrecParams) params;
        YandexAdParams adParams = (YandexAdParams) adObject;
        UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback) callback;

        adView = new AdView(activity);
        adView.setBlockId(adParams.blockId);
        // The size is fixed, and extras are not read.
        adView.setAdSize(AdSize.BANNER_300x250);
        adView.setAdEventListener(new YandexMrecListener(mrecCallback, adView));
        // Auto refresh is off, so getting a new ad needs another load call.
        adView.setAutoRefreshEnabled(false);
        adView.loadAd(adParams.adRequest);
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run when load never happened, and clearing the field stops
        // a second destroy.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
