/*
 * Logs Google Mobile Ads events for the banner in HelpFragment. A failed request writes a fixed
 * message under the "GoogleAds" tag, and a loaded ad logs the class name of the mediation adapter
 * that served it. The click, close, open and leave callbacks do nothing.
 */
package app.help;

import android.util.Log;

import com.ixberio.RokuTVFree.ui.Help.HelpFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class HelpAdListener extends AdListener {

    /**
     * Kept so that onAdLoaded can read the response info from the fragment's adView.
     */
    public final HelpFragment fragment;

    public HelpAdListener(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Code to be executed when an ad request fails.
        Log.d("GoogleAds", "Error in loading Ad");    }



    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.d("GoogleAdView", fragment.adView.getResponseInfo().getMediationAdapterClassName());

    }
}
