package app.ui.channelpicker;

import android.util.Log;

import com.ixberio.RokuTVFree.ui.Settings.SettingsFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad callbacks for the settings screen's banner. Only load success and load failure are logged;
 * the other callbacks do nothing.
 */
public class AdLoadListener extends AdListener {

    public final SettingsFragment fragment;

    public AdLoadListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
    }

    public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("GoogleAds", "Error in loading Ad");
        // Code to be executed when an ad request fails.
    }

    public void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
    }

    public void onAdLoaded() {
        // Logs which mediation adapter served the ad. It reads the fragment's adView, so that
        // field must be set before an ad loads.
        Log.d("GoogleAdView", fragment.adView.getResponseInfo().getMediationAdapterClassName());

        // Code to be executed when an ad finishes loading.
    }

    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }
}
