/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

import android.view.View;

import com.facebook.ads.internal.api.NativeAdImageApi;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad: loads its text and images (addressed by the placement id), then takes clicks on the
 * views registered for interaction.
 */
public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        NONE, ALL
    }

    /** An image of the ad; the SDK keeps its address in mNativeAdImageApi. */
    public static class Image {
        private final NativeAdImageApi mNativeAdImageApi;

        Image(final String url) {
            mNativeAdImageApi = () -> url;
        }
    }

    private final AdLoader loader;
    private final String placementId;
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener listener;

    protected NativeAdBase(String placementId) {
        this.loader = new AdLoader(placementId);
        this.placementId = placementId;
    }

    public AdLoadConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void loadAd(final AdLoadConfig<NativeAdListener> config) {
        listener = config.listener;
        loader.load(this, listener, () -> {
            if (config.mediaCacheFlag == MediaCacheFlag.ALL) {
                listener.onMediaDownloaded(this);
            }
            listener.onAdLoaded(this);
        });
    }

    public Image getAdIcon() {
        return loader.loaded ? new Image("placement/" + placementId + "/icon") : null;
    }

    public Image getAdCoverImage() {
        return loader.loaded ? new Image("placement/" + placementId + "/cover") : null;
    }

    public String getAdHeadline() {
        return loader.loaded ? "Ad " + placementId : null;
    }

    public String getAdBodyText() {
        return loader.loaded ? "" : null;
    }

    public String getAdCallToAction() {
        return loader.loaded ? "Learn more" : null;
    }

    /** Clicks on the given views reach the listener; the impression is logged. */
    protected void register(List<View> clickableViews) {
        for (View view : clickableViews) {
            registeredViews.add(view);
            view.setOnClickListener(clicked -> listener.onAdClicked(this));
        }
        loader.post(() -> listener.onLoggingImpression(this));
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    @Override
    public void destroy() {
        unregisterView();
        loader.destroyed = true;
    }
}
