/*
 * Server-to-server native ad task. XmlJsonResponseProcessor parses the HTTP response, and
 * NativeParamsResolver turns the parsed array into NativeAdItem objects. Unless the requested
 * native type is NoVideo, the task adds an accept=video query parameter to the request URL.
 * getNodeText is a static helper the processor uses to read the text inside XML elements.
 */
package app.applovin.nativead;

import android.content.Context;
import android.net.Uri;

import com.appodeal.ads.Native;
import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.utils.Log;

import java.net.URL;
import java.util.List;

import app.ads.mediation.networks.applovin.item.NativeAdItem;

import org.json.JSONArray;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NativeS2STask extends S2SAdTask<JSONArray, List<NativeAdItem>> {

    /**
     * Read by obtainRequestUrl to decide whether to ask for video ads.
     */
    public UnifiedNativeParams params;

    public NativeS2STask(Context context,
                         String url,
                         RestrictedData restrictedData,
                         UnifiedNativeParams params,
                         Callback<List<NativeAdItem>> callback) {
        super(
                context,
                url,
                restrictedData,
                new XmlJsonResponseProcessor(null),
                new NativeParamsResolver(context, null),
                callback
        );
        this.params = params;
    }

    @Override
    public URL obtainRequestUrl(String baseUrl) throws Exception {
        // Example: with any type other than NoVideo, a base URL ending in ?format=json ends in
        // ?format=json&accept=video after the builder runs. The existing query is kept.
        if (params.getNativeAdType() == Native.NativeAdType.NoVideo) {
            return new URL(baseUrl);
        }
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        uriBuilder.appendQueryParameter("accept", "video");
        return new URL(uriBuilder.build().toString());
    }

    // Returns the first non-blank text child, or the last trimmed one if all are blank
    public static String getNodeText(Node node) {
        String result = null;
        NodeList textNodes = node.getChildNodes();
        String value;
        for (int i = 0; i < textNodes.getLength(); ++i) {
            // Children are expected to be text or CDATA nodes, since each one is cast to
            // CharacterData.
            value = ((CharacterData) textNodes.item(i)).getData().trim();
            // result is assigned before the blank check. So an element with only blank text yields
            // an empty string, and an element with no children yields null.
            result = value;
            if (value.length() != 0) {
                Log.log("Utils", "getElementValue", value, Log.LogLevel.verbose);
                break;
            }
        }
        return result;
    }
}
