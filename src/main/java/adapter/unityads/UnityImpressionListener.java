/*
 * Reacts to impressions stored by the events tracker. It calls UnityadsNetwork.b(context, 0) for
 * ad types whose ordinal is 0, 2, 3 or 4, unless the reported placement id equals the network's
 * name.
 */
package adapter.unityads;

import android.content.Context;

import com.appodeal.ads.AdType;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.utils.EventsTracker;

public class UnityImpressionListener implements EventsTracker.EventsListener {
    public final UnityadsNetwork network;
    public final Context context;

    public UnityImpressionListener(UnityadsNetwork network, Context context) {
        this.network = network;
        this.context = context;
    }

    @Override
    public void onImpressionStored(AdType adType, String placementId) {
        if (network.getName().equals(placementId)) {
            return;
        }

        // Matched by ordinal of AdType
        switch (adType.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 4:
                UnityadsNetwork.b(context, 0);
        }
    }
}
