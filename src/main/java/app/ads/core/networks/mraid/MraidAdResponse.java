package app.ads.core.networks.mraid;

import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

import org.json.JSONObject;

/**
 * An MRAID ad as the server answered it: the params to load it from, plus the answer's JSON, from
 * which the adapters read extra settings such as "close_time".
 */
public class MraidAdResponse extends UnifiedMraidNetworkParams {
    public final JSONObject json;

    public MraidAdResponse(Builder builder, JSONObject json) {
        super(builder);
        this.json = json;
    }
}
