/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The host's native ad layout; the host adds the views that take clicks. */
public class NativeAdView extends FrameLayout {
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAdView(Context context) {
        super(context);
    }

    public void addClickableView(View view) {
        clickableViews.add(view);
    }

    public List<View> getClickableViews() {
        return clickableViews;
    }
}
