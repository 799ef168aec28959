/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. */
package com.smaato.sdk.core.tracker;

import android.view.View;

public class VisibilityTrackerCreator {
    public VisibilityTracker createTracker(final View view, final VisibilityTracker.Listener listener) {
        return new VisibilityTracker(view, listener);
    }
}
