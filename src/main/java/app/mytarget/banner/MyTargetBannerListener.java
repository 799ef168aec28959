package app.mytarget.banner;

import android.view.ViewGroup.LayoutParams;

import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.my.target.ads.MyTargetView;

import app.ads.core.AdLoadListener;
import app.ads.core.AdUnit;
import app.ads.core.BannerAdUnit;

/**
 * Translates MyTargetView events into UnifiedBannerCallback calls.
 */
public class MyTargetBannerListener implements MyTargetView.MyTargetViewListener {

    public int adHeight;
    public UnifiedBannerCallback callback;

    public MyTargetBannerListener(UnifiedBannerCallback callback, int adHeight) {
        this.callback = callback;
        this.adHeight = adHeight;
    }

    @Override
    public void onLoad(MyTargetView view) {
        // A match-parent width is passed with the fixed height the adapter chose.
        callback.onAdLoaded(view, LayoutParams.MATCH_PARENT, adHeight);
    }

    @Override
    public void onNoAd(String reason, MyTargetView view) {
        // Report the failure reason to the owning ad unit before notifying the callback
        AdUnit adUnit = ((BannerAdUnit.LoadCallback) callback).this$0;
        ((AdLoadListener) adUnit.listener).onLoadFailed(adUnit, reason, null);
        // No LoadingError is passed here. The reason text reaches only the ad unit listener above.
        callback.onAdLoadFailed(null);
    }

    @Override
    public void onShow(MyTargetView view) {
    }

    @Override
    public void onClick(MyTargetView view) {
        callback.onAdClicked();
    }
}
