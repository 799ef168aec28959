/*
 * Loads a myTarget banner view for the ad framework. load picks a type code and a height from
 * whether a leaderboard is needed, then builds the view on the application context. It copies age,
 * gender and mediation data into the view's custom params and attaches a MyTargetBannerListener,
 * which reports the loaded view with that height. The view stays in targetView until onDestroy
 * releases it.
 */
package app.mytarget.banner;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.my.target.ads.MyTargetView;

import app.mytarget.params.CustomParamsApplier;

public class MyTargetBannerAdapter extends UnifiedBanner {

    public MyTargetView targetView;

    @Override
    public void load(
            Activity activity,
            UnifiedAdParams params,
            Object adObject,
            UnifiedAdCallback unifiedAdCallback
    ) throws Exception {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
        CustomParamsApplier customParams = (CustomParamsApplier) adObject;
        UnifiedBannerCallback callback = (UnifiedBannerCallback) unifiedAdCallback;
        int type;
        int height;
        // A leaderboard gets type 2 and height 90, and anything else gets type 0 and height 50.
        // The height goes to the listener, which reports it to onAdLoaded with a match-parent
        // width.
        if (bannerParams.needLeaderBoard(activity)) {
            type = 2;
            height = 90;
        } else {
            type = 0;
            height = 50;
        }

        // The view is built on the application context, so the activity itself is never handed to
        // it.
        targetView = new MyTargetView(activity.getApplicationContext());
        targetView.init(customParams.slotId, type, false);
        // applyTo sets age and gender only when the user is not age restricted, and it adds the
        // mediation name only when that name is not empty.
        customParams.applyTo(targetView.getCustomParams());
        targetView.setListener(new MyTargetBannerListener(callback, height));
        // The listener is set before load so that load and no-ad results reach the callback.
        targetView.load();
    }

    @Override
    public void onDestroy() {
        // The null check and reset make a second onDestroy, or one called before any load, do
        // nothing.
        if (targetView != null) {
            targetView.destroy();
            targetView = null;
        }
    }
}
