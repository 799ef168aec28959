/* Stand-in for the AppLovin SDK (com.applovin.sdk, not served): only the types app.applovin.nativead uses.
   Plain: no network. */
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
