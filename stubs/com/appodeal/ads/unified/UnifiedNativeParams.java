/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import com.appodeal.ads.Native;

public class UnifiedNativeParams extends UnifiedAdParams {
    public Native.NativeAdType nativeAdType = Native.NativeAdType.Auto;
    public Native.MediaAssetType mediaAssetType = Native.MediaAssetType.ALL;
    public int adCountToLoad = 1;

    public Native.NativeAdType getNativeAdType() {
        return nativeAdType;
    }

    public Native.MediaAssetType getMediaAssetType() {
        return mediaAssetType;
    }

    public int getAdCountToLoad() {
        return adCountToLoad;
    }
}
