package app.ads.adapters.networks.startapp;

import android.view.View;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Shared part of the StartApp banner and MREC listeners: failure and click. Subclasses report the
 * received view in the form their callback takes.
 */
public abstract class AdCallbackAdapter<UnifiedAdCallbackType extends UnifiedAdCallback> implements BannerListener {

    public final UnifiedAdCallbackType callback;

    public AdCallbackAdapter(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onClick(View view) {
        callback.onAdClicked();
    }
}
