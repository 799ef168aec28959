package app.ads.adapters.networks.startapp;

import android.content.Context;

import com.startapp.sdk.ads.nativead.NativeAdPreferences;

/**
 * The StartApp network params each StartApp adapter gets: the ad tag of its ad unit. Fullscreen,
 * banner and MREC requests pass the tag directly; a native request carries it in its preferences.
 */
public class AdUnitProvider {

    public final String adTag;

    public AdUnitProvider(String adTag) {
        this.adTag = adTag;
    }

    public String getAdId(Context context) {
        return adTag;
    }

    // Applied after the adapter's own preferences, so what is set here wins.
    public void setupNativePreferences(Context context, NativeAdPreferences preferences) {
        preferences.setAdTag(getAdId(context));
    }
}
