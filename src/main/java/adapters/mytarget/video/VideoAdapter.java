/*
 * Bridges a myTarget InterstitialAd into the Appodeal UnifiedVideo lifecycle. load builds the ad
 * from the slot id and custom parameters carried in customParams, attaches a VideoListener that
 * forwards events to the video callback, and starts loading. show and onDestroy then act on the
 * same interstitialAd field, so show reports a failed show unless load has run first.
 */
package adapters.mytarget.video;

import android.app.Activity;

import app.mytarget.params.CustomParamsApplier;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.my.target.ads.InterstitialAd;

public class VideoAdapter extends UnifiedVideo {

    /**
     * Set by load and cleared by onDestroy; while it is null, show has no ad and reports failure.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        CustomParamsApplier applier = (CustomParamsApplier) customParams;
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;
        interstitialAd = new InterstitialAd(applier.slotId, activity);
        applier.applyTo(interstitialAd.getCustomParams());
        interstitialAd.setListener(new VideoListener(videoCallback));
        interstitialAd.load();
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;
        if (interstitialAd != null) {
            interstitialAd.show();
        } else {
            videoCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
