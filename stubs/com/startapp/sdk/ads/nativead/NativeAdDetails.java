/* Stand-in for the StartApp SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; an empty ad tag is refused (failed to receive). */
package com.startapp.sdk.ads.nativead;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One received native ad. Registering views makes clicks on them reach the display listener of
 * the latest registration; a registration of the whole view alone has no listener.
 */
public class NativeAdDetails implements NativeAdInterface {
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String secondaryImageUrl;
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdDisplayListener displayListener;

    NativeAdDetails(String title, String description, String imageUrl, String secondaryImageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.secondaryImageUrl = secondaryImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isApp() {
        return false;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSecondaryImageUrl() {
        return secondaryImageUrl;
    }

    public float getRating() {
        return 0f;
    }

    public void registerViewForInteraction(View view, List<View> clickableViews, NativeAdDisplayListener listener) {
        displayListener = listener;
        for (View clickable : clickableViews) {
            register(clickable);
        }
        if (listener != null) {
            listener.adDisplayed(this);
        }
    }

    public void registerViewForInteraction(View view) {
        displayListener = null;
        register(view);
    }

    private void register(View view) {
        registeredViews.add(view);
        view.setOnClickListener(clicked -> {
            if (displayListener != null) {
                displayListener.adClicked(this);
            }
        });
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
        if (displayListener != null) {
            displayListener.adHidden(this);
        }
        displayListener = null;
    }
}
