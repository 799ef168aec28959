/* Stand-in for the MeldeZo SDK (not served): only the members the meldezo adapters call.
   Plain: no network. A load reports through the listener posted to the main looper: an empty payload
   or no ad objects is refused (failed to load, no fill); otherwise the ad is the first ad object
   (JSON keys id, demand_source, ecpm and the creative fields). A show reports shown, completed,
   then closed; tracking calls are logged under the tag "MeldeZo". */
package com.meldezo.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.json.JSONObject;

public class NativeAdObject extends FullScreenAdObject {
    private List<View> clickable;
    NativeAdObject(JSONObject ad) {
        super(ad);
    }

    public String getTitle() {
        return ad.optString("title");
    }

    public String getDescription() {
        return ad.optString("description");
    }

    public String getCta() {
        return ad.optString("cta");
    }

    public String getImage() {
        return ad.optString("image");
    }

    public String getIcon() {
        return ad.optString("icon");
    }

    public String getUrl() {
        return ad.optString("url");
    }

    public String getVideoTag() {
        return ad.optString("video_tag", null);
    }

    public String getAgeRestrictions() {
        return ad.optString("age_restrictions", null);
    }

    public double getRating() {
        return ad.optDouble("rating", 0);
    }

    public boolean containsVideo() {
        return !TextUtils.isEmpty(getVideoTag());
    }

    public boolean hasVideo() {
        return containsVideo();
    }

    public View getIconView(Context context) {
        return new ImageView(context);
    }

    /** The network's logo; always present here. */
    public View getProviderView(Context context) {
        return new ImageView(context);
    }

    /** The main image or video view; null when the ad has neither. */
    public View getMediaView(Context context) {
        return TextUtils.isEmpty(getImage()) && !containsVideo() ? null : new ImageView(context);
    }

    public void onAdClick() {
        Log.i("MeldeZo", "click " + getAdId());
    }

    public void onImpression(int placementId) {
        Log.i("MeldeZo", "impression " + getAdId() + " placement " + placementId);
    }

    public void registerViewForInteraction(View adView, List<View> clickableViews) {
        clickable = clickableViews;
        for (View view : clickableViews) {
            view.setOnClickListener(v -> onAdClick());
        }
    }

    public void unregisterViewForInteraction() {
        if (clickable != null) {
            for (View view : clickable) {
                view.setOnClickListener(null);
            }
            clickable = null;
        }
    }

    public void destroy() {
        unregisterViewForInteraction();
    }
}
