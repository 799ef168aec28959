/*
 * Passes every constructor argument, in the same order, to UnifiedVastNetworkParams and adds no
 * fields or behavior, so it serves as the concrete type the VAST network classes cast their extra
 * object to.
 */
package app.vast.network;

import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public class VastNetworkParams extends UnifiedVastNetworkParams {

    public VastNetworkParams(RestrictedData restrictedData, String appKey,
                             String placementId, String phAdUnitId,
                             int impressionInterval, long videoCacheAvailableTimeout,
                             boolean debug, boolean adaptiveBannerRefreshEnabled) {
        super(restrictedData, appKey, placementId, phAdUnitId, impressionInterval, videoCacheAvailableTimeout, debug, adaptiveBannerRefreshEnabled);
    }
}
