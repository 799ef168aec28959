/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. Checks on the main looper, every 100 ms until destroyed, whether the view is shown
   (attached and visible up to its window); reports that once. */
package com.smaato.sdk.core.tracker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class VisibilityTracker {
    private static final long CHECK_INTERVAL_MILLIS = 100;

    public interface Listener {
        void onVisibilityHappened();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private final Listener listener;
    private final Runnable check = this::check;

    VisibilityTracker(final View view, final Listener listener) {
        this.view = view;
        this.listener = listener;
        handler.post(check);
    }

    private void check() {
        if (view.isShown()) {
            listener.onVisibilityHappened();
        } else {
            handler.postDelayed(check, CHECK_INTERVAL_MILLIS);
        }
    }

    public void destroy() {
        handler.removeCallbacks(check);
    }
}
