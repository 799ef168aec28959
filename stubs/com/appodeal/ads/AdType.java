/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

public enum AdType {
    Interstitial, Video, Rewarded, Banner, Mrec, Native
}
