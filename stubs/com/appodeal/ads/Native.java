/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

public class Native {
    public enum NativeAdType {
        Auto, NoVideo, Video
    }

    public enum MediaAssetType {
        ICON, IMAGE, ALL
    }
}
