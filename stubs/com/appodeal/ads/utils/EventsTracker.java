/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.utils;

import com.appodeal.ads.AdType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells subscribed listeners of each impression the host stores. */
public class EventsTracker {
    public interface EventsListener {
        void onImpressionStored(AdType adType, String networkName);
    }

    private static final EventsTracker INSTANCE = new EventsTracker();

    private final List<EventsListener> listeners = new CopyOnWriteArrayList<>();

    public static EventsTracker get() {
        return INSTANCE;
    }

    public void subscribeEventsListener(EventsListener listener) {
        listeners.add(listener);
    }

    public void impressionStored(AdType adType, String networkName) {
        for (EventsListener listener : listeners) {
            listener.onImpressionStored(adType, networkName);
        }
    }
}
