package app.ads.mediation.networks.applovin.item;

import android.text.TextUtils;

import com.appodeal.ads.unified.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * One server-to-server native ad. A click opens openUrl; the impression, click and completion
 * tracker URLs are notified when those events happen. trackedClickUrl is the original click URL
 * when openUrl goes straight to the store page, so the click is still counted; else null.
 */
public class NativeAdItem extends UnifiedNativeAd {

    public NativeAdItem(String title,
                        String description,
                        String callToAction,
                        String imageUrl,
                        String iconUrl,
                        float rating,
                        String openUrl,
                        String videoUrl,
                        String simpUrl,
                        String sclickUrl,
                        String completionUrl,
                        String trackedClickUrl) {
        super(title, description, callToAction, imageUrl, iconUrl, rating);
        setClickUrl(openUrl);
        // Optional fields arrive as "" when absent.
        if (!TextUtils.isEmpty(videoUrl)) {
            setVastVideoTag(videoUrl);
        }
        setImpressionNotifyUrls(urls(simpUrl));
        setClickNotifyUrls(urls(sclickUrl, trackedClickUrl));
        setFinishNotifyUrls(urls(completionUrl));
    }

    // The non-empty URLs among the given ones.
    private static List<String> urls(String... candidates) {
        List<String> urls = new ArrayList<>();
        for (String url : candidates) {
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
        }
        return urls;
    }
}
