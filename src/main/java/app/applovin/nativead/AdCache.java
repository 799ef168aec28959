/*
 * Keeps a first-in, first-out queue of AppLovin ads for each zone id, shared across the process.
 * cacheAd appends an ad to its zone's queue, creating the queue on first use. pollAd removes and
 * returns the oldest ad. Both methods hold LOCK, so calls from different threads do not
 * interleave.
 */
package app.applovin.nativead;

import com.applovin.sdk.AppLovinAd;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public abstract class AdCache {

    public static final Object LOCK = new Object();
    public static final Map<String, Queue<AppLovinAd>> zoneQueues = new HashMap<>();

    public static AppLovinAd pollAd(String zoneIdentifier) {
        synchronized (LOCK) {
            // Stays null for an unknown zone or an empty queue, so callers must handle a null
            // result.
            AppLovinAd result = null;

            Queue<AppLovinAd> queue = zoneQueues.get(zoneIdentifier);
            if (queue != null && !queue.isEmpty()) {
                result = queue.poll();
            }

            return result;
        }
    }

    public static void cacheAd(AppLovinAd ad) {
        synchronized (LOCK) {
            Queue<AppLovinAd> zoneQueue = zoneQueues.get(ad.getZoneId());

            if (zoneQueue == null) {
                zoneQueue = new LinkedList<>();
                zoneQueues.put(ad.getZoneId(), zoneQueue);
            }

            zoneQueue.offer(ad);
        }
    }
}
