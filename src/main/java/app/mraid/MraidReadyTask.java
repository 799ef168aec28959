/*
 * Runnable that sets up the MRAID page of an MRAIDView. It injects the placement type, services,
 * screen size and default position, then fires the state-change and ready events, and fires a
 * viewable-change event only when isViewable is set.
 */
package app.mraid;

import com.explorestack.iab.mraid.MRAIDView;
import com.explorestack.iab.mraid.internal.MRAIDLog;

import app.util.Strings;

public class MraidReadyTask implements Runnable {
    public final MRAIDView.q host;

    public MraidReadyTask(MRAIDView.q host) {
        this.host = host;
    }

    @Override
    public void run() {
        // With isInterstitial true the script is mraid.setPlacementType('interstitial');,
        // otherwise the argument is 'inline'.
        this.host.this$0.injectJavaScript(Strings.builder("mraid.setPlacementType('").append(this.host.this$0.isInterstitial ? "interstitial" : "inline").append("');").toString());
        this.host.this$0.setSupportedServices();
        this.host.this$0.injectSetScreenSize();
        this.host.this$0.injectSetDefaultPosition();
        MRAIDLog.a("MRAIDView", "calling fireStateChangeEvent 2");
        this.host.this$0.fireStateChangeEvent();
        this.host.this$0.fireReadyEvent();
        if(this.host.this$0.isViewable) {
            this.host.this$0.fireViewableChangeEvent();
        }
    }
}
