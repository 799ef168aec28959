/*
 * Requests a native ad by server bid and turns the JSON reply into a NativeAdImpl. load sends the
 * request with a NativeS2SCallback that holds this parser, and that callback calls parseAd on the
 * response, so parsing runs only after a successful request. parseAd reads assets by numeric id
 * into locals, then the optional link and impression trackers, and builds the ad in one step.
 */
package app.mraid.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;

import ads.server.MraidRequestParams;
import ads.server.ServerBidTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeParser extends UnifiedNative {

    /**
     * A missing "native" object or "assets" array, or an asset without the object its id names,
     * throws JSONException, which NativeS2SCallback turns into a load failure. Link and
     * imptrackers are optional.
     */
    public NativeAdImpl parseAd(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        JSONObject nativeObj = json.getJSONObject("native");

        JSONArray assetsJson = nativeObj.getJSONArray("assets");
        String title = null;
        String callToAction = null;
        String description = null;
        String imageUrl = null;
        String iconUrl = null;
        Float rating = null;
        String videoUrl = null;
        // Assets are read in array order, so a repeated id overwrites the earlier value; ids
        // outside the switch are ignored.
        for (int i=0; i<assetsJson.length();i++) {
            JSONObject assetJson = assetsJson.getJSONObject(i);
            // An asset with no id, an id of 0, or an id that optInt cannot read as a number is
            // skipped before the switch.
            if (assetJson.optInt("id", 0) == 0)
                continue;

            // Assets are identified by their numeric id
            int id = assetJson.optInt("id");
            switch (id) {
                case 1 :
                    // optString yields an empty string when the key is absent, so a title object
                    // without text gives "" rather than null.
                    title = assetJson.getJSONObject("title").optString("text");
                    break;
                case 2 :
                    JSONObject videoJson = assetJson.getJSONObject("video");
                    videoUrl = videoJson.optString("vasttag");
                    break;
                case 4 :
                    JSONObject imgJson;
                    imgJson = assetJson.getJSONObject("img");
                    iconUrl = imgJson.optString("url");
                    break;
                case 6:
                    JSONObject mainImgJson;
                    mainImgJson = assetJson.getJSONObject("img");
                    imageUrl = mainImgJson.optString("url");
                    break;
                case 12:
                    JSONObject ctaJson = assetJson.getJSONObject("data");
                    callToAction = ctaJson.optString("value");
                    break;
                case 22:
                    JSONObject descriptionJson = assetJson.getJSONObject("data");
                    description = descriptionJson.optString("value");
                    break;
                case 32:
                    JSONObject ratingJson = assetJson.getJSONObject("data");
                    // A missing or non-numeric value falls back to 0, and only positive values set
                    // rating: 4.5 gives 4.5f, while 0 or -1 leaves it null.
                    Double ratingDouble = ratingJson.optDouble("value", 0);
                    if (ratingDouble > 0)
                        rating = ratingDouble.floatValue();
                    break;
            }

        }

        String link = null;
        // link is read only when it is a JSON object; any other type, or its absence, leaves link
        // null.
        if (nativeObj.optJSONObject("link") != null) {
            JSONObject linkJson = nativeObj.getJSONObject("link");
            link = linkJson.optString("url");
            // An empty or missing url is stored as null rather than "".
            if (TextUtils.isEmpty(link))
                link = null;
        }
        ArrayList<String> impUrls = null;
        // When imptrackers is present the list is created even if every entry is dropped, so the
        // ad then gets an empty list rather than null.
        if (nativeObj.optJSONArray("imptrackers") != null) {
            impUrls = new ArrayList<>();
            JSONArray imptrackers = nativeObj.getJSONArray("imptrackers");
            for (int i=0; i<imptrackers.length(); i++) {
                if (imptrackers.isNull(i))
                    continue;
                String url = imptrackers.optString(i);
                // Entries that are empty or only whitespace are skipped; other strings are added
                // untrimmed, so a tracker with surrounding spaces keeps them.
                if (!TextUtils.isEmpty(url) && TextUtils.getTrimmedLength(url) != 0)
                    impUrls.add(url);
            }
        }

        return new NativeAdImpl(title,
                callToAction,
                description,
                imageUrl,
                iconUrl,
                rating,
                videoUrl,
                link,
                impUrls);
    }

    @Override
    public void load(Activity activity,
                     UnifiedAdParams params,
                     Object adTypeParams,
                     UnifiedAdCallback callback) throws Exception {
        // adTypeParams must be a MraidRequestParams. Unlike the MRAID ads, the target here is its
        // adUrl, since load receives no workUrl argument.
        UnifiedNativeParams nativeParams = (UnifiedNativeParams) params;
        MraidRequestParams mraidRequestParams = (MraidRequestParams) adTypeParams;
        UnifiedNativeCallback nativeCallback = (UnifiedNativeCallback) callback;

        // minSpeed goes in the last argument, as the MRAID ads pass theirs.
        ServerBidTask.requestAd(activity,
                mraidRequestParams.adUrl,
                mraidRequestParams.restrictedData,
                new NativeS2SCallback(this, nativeCallback),
                mraidRequestParams.minSpeed);
    }

    /**
     * Nothing is held to release, because this parser keeps no reference to the request or its
     * callback.
     */
    @Override
    public void onDestroy() {
    }
}
