/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The player's container; shows a loading indicator until told otherwise. */
public class VastVideoPlayerView extends FrameLayout {
    private final ProgressBar progressIndicator;

    public VastVideoPlayerView(final Context context) {
        super(context);
        progressIndicator = new ProgressBar(context);
        addView(progressIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showProgressIndicator(final boolean show) {
        progressIndicator.setVisibility(show ? VISIBLE : GONE);
    }
}
