/*
 * Wraps parsed native fields in a UnifiedNativeAd: text and images go to the base constructor,
 * then the video tag, click url and impression urls are set, with nulls passed through.
 */
package app.mraid.nativead;

import com.appodeal.ads.unified.UnifiedNativeAd;

import java.util.List;

public class NativeAdImpl extends UnifiedNativeAd {

    public NativeAdImpl(String title,
                        String callToAction,
                        String description,
                        String imageUrl,
                        String iconUrl,
                        Float rating,
                        String videoUrl,
                        String clickUrl,
                        List<String> impressionNotifyUrls) {
        // Arguments go to super as title, description, callToAction, which differs from this
        // constructor's own parameter order.
        super(title, description, callToAction, imageUrl, iconUrl, rating);


        setVastVideoTag(videoUrl);
        setClickUrl(clickUrl);
        setImpressionNotifyUrls(impressionNotifyUrls);
    }
}
