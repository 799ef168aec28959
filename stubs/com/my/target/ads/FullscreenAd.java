/* Stand-in for the myTarget SDK (not served): what InterstitialAd and RewardedAd share. Only the members
   the adapters call. Plain: no network. load reports the load on the main looper, or no ad for a slot id
   <= 0; show of a loaded ad reports the kind's show events there. */
package com.my.target.ads;

import android.os.Handler;
import android.os.Looper;

import com.my.target.common.CustomParams;

import java.util.function.Consumer;

abstract class FullscreenAd<ListenerType> {
    private final int slotId;
    private final CustomParams customParams = new CustomParams();
    private ListenerType listener;
    private boolean loaded;

    FullscreenAd(int slotId) {
        this.slotId = slotId;
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setListener(ListenerType listener) {
        this.listener = listener;
    }

    public void load() {
        post(listener -> {
            if (slotId <= 0) {
                reportNoAd(listener);
            } else {
                loaded = true;
                reportLoad(listener);
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        post(this::reportShow);
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    /** Hands the listener to event on the main looper, unless there is none by then. */
    private void post(final Consumer<ListenerType> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                event.accept(listener);
            }
        });
    }

    abstract void reportNoAd(ListenerType listener);

    abstract void reportLoad(ListenerType listener);

    abstract void reportShow(ListenerType listener);
}
