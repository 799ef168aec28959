/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.vast;

import com.appodeal.ads.RestrictedData;

/**
 * What a VAST ad is loaded from: the VAST document, or the URL the host got for it (vastUrl),
 * plus the host's settings for the ad.
 */
public class UnifiedVastNetworkParams {
    public final RestrictedData restrictedData;
    public final String appKey;
    public final String placementId;
    public final String phAdUnitId;
    public final int impressionInterval;
    public final long videoCacheAvailableTimeout;
    public final boolean debug;
    public final boolean adaptiveBannerRefreshEnabled;
    public String vastUrl;
    public String vast;

    public UnifiedVastNetworkParams(RestrictedData restrictedData, String appKey, String placementId, String phAdUnitId,
                                    int impressionInterval, long videoCacheAvailableTimeout,
                                    boolean debug, boolean adaptiveBannerRefreshEnabled) {
        this.restrictedData = restrictedData;
        this.appKey = appKey;
        this.placementId = placementId;
        this.phAdUnitId = phAdUnitId;
        this.impressionInterval = impressionInterval;
        this.videoCacheAvailableTimeout = videoCacheAvailableTimeout;
        this.debug = debug;
        this.adaptiveBannerRefreshEnabled = adaptiveBannerRefreshEnabled;
    }

    /** A copy of params holding the fetched VAST document. */
    public UnifiedVastNetworkParams(UnifiedVastNetworkParams params, String vast) {
        this(params.restrictedData, params.appKey, params.placementId, params.phAdUnitId, params.impressionInterval,
                params.videoCacheAvailableTimeout, params.debug, params.adaptiveBannerRefreshEnabled);
        this.vastUrl = params.vastUrl;
        this.vast = vast;
    }
}
