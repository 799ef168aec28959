/* Stand-in for the AppLovin SDK configuration (com.applovin.sdk, not served): a type only, handed to
   AppLovinSdk.SdkInitializationListener. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
