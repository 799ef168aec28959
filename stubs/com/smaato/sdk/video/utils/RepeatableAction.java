/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: while started, runs the listener at once and then every period on the handler's looper. */
package com.smaato.sdk.video.utils;

import android.os.Handler;

public final class RepeatableAction {

    public interface Listener {
        void doAction();
    }

    private final Handler handler;
    private final long periodMillis;
    private final Listener listener;
    private final Runnable tick = this::tick;
    private boolean running;

    public RepeatableAction(final Handler handler, final long periodMillis, final Listener listener) {
        this.handler = handler;
        this.periodMillis = periodMillis;
        this.listener = listener;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        listener.doAction();
        if (running) {
            handler.postDelayed(tick, periodMillis);
        }
    }
}
