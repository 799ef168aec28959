/*
 * Holds the server-supplied inputs for one MRAID request: restricted user data, the server JSON,
 * base and ad URLs, and a minimum download speed. It turns them into a partly filled MRAID params
 * builder, and callers add further fields before building, as MraidBanner does with width and
 * height.
 */
package ads.server;

import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

import org.json.JSONObject;

public final class MraidRequestParams {
    public final RestrictedData restrictedData;
    public final JSONObject serverJson;

    public final String baseUrl;
    public final String adUrl;
    public final int minSpeed;

    public MraidRequestParams(RestrictedData restrictedData,
                              JSONObject serverJson,
                              String baseUrl, String adUrl, int minSpeed) {
        this.restrictedData = restrictedData;
        this.serverJson = serverJson;
        this.baseUrl = baseUrl;
        this.adUrl = adUrl;
        this.minSpeed = minSpeed;
    }

    /**
     * setUseLayout(true) is fixed for every builder made here.
     */
    public UnifiedMraidNetworkParams.Builder newMraidBuilder() {
        return new UnifiedMraidNetworkParams.Builder(restrictedData)
                .setBaseUrl(baseUrl)
                .setAdUrl(adUrl)
                .setUseLayout(true);
    }
}
