/*
 * Pairs a NetworkInitializationListener with an IronSourceConfig in two final fields so the two
 * travel as one object; both are stored as given, without null checks.
 */
package app.ironsource;

import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;

public class NetworkListenerHolder {
    public final NetworkInitializationListener listener;
    public final IronSourceConfig config;

    public NetworkListenerHolder(IronSourceNetwork ironSourceNetwork, NetworkInitializationListener listener, IronSourceConfig config) {
        this.listener = listener;
        this.config = config;
    }
}
