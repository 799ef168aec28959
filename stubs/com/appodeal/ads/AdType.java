/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

/** Unity's impression listener takes ordinals 0, 2, 3, 4 as the kinds Unity also serves. */
public enum AdType {
    Interstitial, Mrec, Video, Rewarded, Banner, Native
}
