/* Stand-in for the AppLovin ad (com.applovin.sdk, not served): only the member app.applovin.nativead.AdCache
   calls. */
package com.applovin.sdk;

public interface AppLovinAd {
    String getZoneId();
}
