/*
 * Forwards StartApp MREC load events to the unified MREC callback, passing only the view and no
 * size, unlike the banner adapter.
 */
package ad.mrec;

import android.view.View;

import com.appodeal.ads.unified.UnifiedMrecCallback;

import app.ads.adapters.networks.startapp.AdCallbackAdapter;

public final class MrecCallbackAdapter extends AdCallbackAdapter<UnifiedMrecCallback> {

    public MrecCallbackAdapter(UnifiedMrecCallback callback) {
        super(callback);
    }

    @Override
    public void onReceiveAd(View view) {
        callback.onAdLoaded(view);
    }
}
