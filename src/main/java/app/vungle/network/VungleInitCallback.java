/*
 * Turns initialization results into NetworkInitializationListener calls: success reports a
 * VungleAdParams built from the placement id and autoPlay given at construction, and an error
 * reports NoFill. The one-argument placement method does nothing.
 */
package app.vungle.network;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.vungle.VungleNetwork;

import d.n.a.l0;

public class VungleInitCallback implements l0 {

    public final NetworkInitializationListener listener;
    public final String placementId;
    public final Boolean autoPlay;

    public VungleInitCallback(VungleNetwork network, NetworkInitializationListener listener, String placementId, Boolean autoPlay) {
        this.listener = listener;
        this.placementId = placementId;
        this.autoPlay = autoPlay;
    }

    @Override
    public void a() {
        // If onInitializationFinished throws, the exception is caught and turned into an
        // IncorrectAdunit failure, so one initialization can reach the listener as both calls.
        try {
            listener.onInitializationFinished(new VungleAdParams(placementId, autoPlay));
        } catch (Exception e) {
            listener.onInitializationFailed(LoadingError.IncorrectAdunit);
        }
    }

    @Override
    public void a(String placementId) {}

    @Override
    public void a(d.n.a.y2.a exception) {
        listener.onInitializationFailed(LoadingError.NoFill);
    }
}
