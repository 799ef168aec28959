/*
 * Second stage of the native server-to-server pipeline. It takes the JSONArray produced by
 * XmlJsonResponseProcessor, turns each entry into a NativeAdItem, and passes the whole list to
 * onResolveSuccess. The main decision is which URL the ad opens. It is a market link built from
 * the click URL's package_name when one is present and the store app is installed. Otherwise it is
 * the click URL itself.
 */
package app.applovin.nativead;

import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;

import app.ads.mediation.networks.applovin.item.NativeAdItem;

import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.tasks.AdParamsResolver;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeParamsResolver implements AdParamsResolver {

    public final Context context;

    public NativeParamsResolver(Context context, NativeAdConfig config) {
        this.context = context;
    }

    @Override
    public void processResponse(Object response, AdParamsResolverCallback callback) throws Exception {
        // The response must be a JSONArray; any other type throws ClassCastException out of
        // processResponse.
        JSONArray advertisements = (JSONArray) response;
        List<NativeAdItem> nativeAds = new ArrayList<>();
        String clickUrl;
        String openUrl;
        JSONObject ad;
        if (advertisements.length() > 0) {
            for (int i = 0; i < advertisements.length(); i++) {
                ad = advertisements.getJSONObject(i);
                String packageName = null;
                // getString throws JSONException when click_url is missing, so every entry needs
                // one. In the XML path it is set only when an Actions item has type click.
                clickUrl = ad.getString("click_url");
                if (!TextUtils.isEmpty(clickUrl)) {
                    UrlQuerySanitizer sanitizedQuery = new UrlQuerySanitizer(clickUrl);
                    packageName = sanitizedQuery.getValue("package_name");
                }
                // Link straight to the store page when Google Play is installed
                if (!TextUtils.isEmpty(packageName) && UnifiedAdUtils.isPackageInstalled(context, "com.android.vending")) {
                    openUrl = String.format("market://details?id=%s", packageName);
                } else {
                    // Without a package name or the store app, the click URL becomes the open URL
                    // and the separate click URL is cleared, so the last argument is null.
                    openUrl = clickUrl;
                    clickUrl = null;
                }
                // title, cta, image_url, icon_url and simp_url use getString and throw if absent.
                // The other text fields use optString and fall back to an empty string, and
                // star_rating falls back to 0.
                NativeAdItem nativeAd = new NativeAdItem(
                        ad.getString("title"),
                        ad.optString("description"),
                        ad.getString("cta"),
                        ad.getString("image_url"),
                        ad.getString("icon_url"),
                        (float) ad.optDouble("star_rating", 0.0),
                        openUrl,
                        ad.optString("video_url"),
                        ad.getString("simp_url"),
                        ad.optString("sclick_url"),
                        ad.optString("completion_url"),
                        clickUrl);
                nativeAds.add(nativeAd);
            }
        }
        // An empty array still succeeds, with an empty list.
        callback.onResolveSuccess(nativeAds);
    }
}
