/*
 * Logs ad load results under the GoogleAds tag: a fixed message on failure and the mediation
 * adapter class name on success. The other ad callbacks do nothing.
 */
package app.remote;

import android.util.Log;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class RemoteAdListener extends AdListener {
    public final RemoteFragment fragment;

    public RemoteAdListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("GoogleAds", "Error in loading Ad");
    }

    @Override
    public void onAdLoaded() {
        // adView is read from the fragment only when the ad loads, so the fragment must hold it by
        // then.
        Log.d("GoogleAds", this.fragment.adView.getResponseInfo().getMediationAdapterClassName());
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
