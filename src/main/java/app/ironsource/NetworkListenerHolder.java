package app.ironsource;

import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;

/**
 * Pairs an initialization listener with the config it belongs to. Both fields are final.
 */
public class NetworkListenerHolder {
    public final NetworkInitializationListener listener;
    public final IronSourceConfig data;

    public NetworkListenerHolder(IronSourceNetwork ironSourceNetwork, NetworkInitializationListener listener, IronSourceConfig data) {
        this.listener = listener;
        this.data = data;
    }
}
