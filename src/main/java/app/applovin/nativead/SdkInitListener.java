/*
 * Reports the result of AppLovin SDK startup to an Appodeal NetworkInitializationListener. When
 * the SDK is ready, it bundles the zone id, SDK instance and the ad unit's JSON into a
 * NativeAdData and reports success.
 */
package app.applovin.nativead;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.applovin.ApplovinNetwork;

public class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public final NetworkInitializationListener listener;
    public final String zoneId;
    public final AppLovinSdk sdk;
    public final AdUnit adUnit;

    public SdkInitListener(ApplovinNetwork adNetwork, NetworkInitializationListener listener, String zoneId, AppLovinSdk sdk, AdUnit adUnit) {
        this.listener = listener;
        this.zoneId = zoneId;
        this.sdk = sdk;
        this.adUnit = adUnit;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        try {
            // Any exception thrown while reading the JSON data or building the result is caught
            // and reported as an internal initialization failure instead of escaping the SDK
            // callback.
            listener.onInitializationFinished(new NativeAdData(zoneId, sdk, adUnit.getJsonData()));
        } catch (Exception exception) {
            listener.onInitializationFailed(LoadingError.InternalError);
        }
    }
}
