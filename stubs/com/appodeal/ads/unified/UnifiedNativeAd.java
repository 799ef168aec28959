/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.content.Context;
import android.view.View;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;

import java.util.List;

/**
 * One loaded native ad: its assets, and the hooks the host calls when it shows the ad in a
 * NativeAdView. Subclasses override the hooks their network needs.
 */
public class UnifiedNativeAd {
    private final String title;
    private final String description;
    private final String callToAction;
    private final String imageUrl;
    private final String iconUrl;
    private final Float rating;
    private String ageRestriction;
    private String clickUrl;
    private String vastVideoTag;
    private List<String> impressionNotifyUrls;
    private List<String> clickNotifyUrls;
    private List<String> finishNotifyUrls;

    public UnifiedNativeAd(String title, String description, String callToAction, String imageUrl, String iconUrl, Float rating) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.rating = rating;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Float getRating() {
        return rating;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getVastVideoTag() {
        return vastVideoTag;
    }

    public List<String> getImpressionNotifyUrls() {
        return impressionNotifyUrls;
    }

    public List<String> getClickNotifyUrls() {
        return clickNotifyUrls;
    }

    public List<String> getFinishNotifyUrls() {
        return finishNotifyUrls;
    }

    public void setAgeRestriction(String ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setVastVideoTag(String vastVideoTag) {
        this.vastVideoTag = vastVideoTag;
    }

    public void setImpressionNotifyUrls(List<String> urls) {
        this.impressionNotifyUrls = urls;
    }

    public void setClickNotifyUrls(List<String> urls) {
        this.clickNotifyUrls = urls;
    }

    public void setFinishNotifyUrls(List<String> urls) {
        this.finishNotifyUrls = urls;
    }

    /** Identifies this ad in UnifiedNativeCallback.onAdClicked(adId, ...). */
    public int getAdId() {
        return hashCode();
    }

    public boolean containsVideo() {
        return vastVideoTag != null && !vastVideoTag.isEmpty();
    }

    public boolean hasVideo() {
        return containsVideo();
    }

    public String getAgeRestriction() {
        return ageRestriction;
    }

    /** The network's own icon view, or null for the host's icon. */
    public View obtainIconView(Context context) {
        return null;
    }

    /** The network's provider mark (e.g. an AdChoices view), or null. */
    public View obtainProviderView(Context context) {
        return null;
    }

    /** Fills the media view; false leaves it to the host (main image). */
    public boolean onConfigureMediaView(NativeMediaView mediaView) {
        return false;
    }

    public void onRegisterForInteraction(NativeAdView adView) {
    }

    public void onUnregisterForInteraction() {
    }

    public void onAdClick(View view) {
    }

    public void onAdImpression(View view) {
    }

    public void onDestroy() {
    }
}
