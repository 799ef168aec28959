/*
 * Builds a UnifiedNativeAd from native fields that have already been parsed. The title,
 * description, call to action, image, icon and rating go to the superclass constructor. The click
 * URL, VAST tag and the impression, click and finish tracking URL lists are set afterwards through
 * the inherited setters.
 */
package sdk.core.ads.adapters.brasavo.nativead;

import com.appodeal.ads.unified.UnifiedNativeAd;

import java.util.List;

public final class NastNativeAd extends UnifiedNativeAd {

    public NastNativeAd(
            String title,
            String description,
            String cta,
            String imageUrl,
            String icon,
            String clickUrl,
            String vastTag,
            Float rating,
            List<String> impressionTrackUrls,
            List<String> clickTrackUrls,
            List<String> finishTrackUrls) {
        super(title, description, cta, imageUrl, icon, rating);
        setClickUrl(clickUrl);
        setVastVideoTag(vastTag);
        setImpressionNotifyUrls(impressionTrackUrls);
        setClickNotifyUrls(clickTrackUrls);
        setFinishNotifyUrls(finishTrackUrls);
    }
}
