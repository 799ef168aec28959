/* Stand-in for the StartApp SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; an empty ad tag is refused (failed to receive). */
package com.startapp.sdk.ads.nativead;

/** What a native request asks for: the ad tag, how many ads, the image sizes. */
public class NativeAdPreferences {
    String adTag;
    boolean autoBitmapDownload;
    int adsNumber = 1;
    int primaryImageSize;
    int secondaryImageSize;

    public NativeAdPreferences setAdTag(String adTag) {
        this.adTag = adTag;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        this.primaryImageSize = size;
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        this.secondaryImageSize = size;
        return this;
    }
}
