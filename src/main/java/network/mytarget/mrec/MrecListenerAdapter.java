/*
 * Relays the network SDK's view events for an MREC to the mediation MREC callback. A load hands
 * the loaded view itself to the callback. A no-fill reports its reason through the load context's
 * error handler and then fails. Clicks are forwarded.
 */
package network.mytarget.mrec;

import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.my.target.ads.MyTargetView;

import app.ads.core.AdLoadContext;
import app.ads.core.MrecErrorHandler;
import app.ads.core.MrecErrorHandlerHolder;

public class MrecListenerAdapter implements MyTargetView.MyTargetViewListener {

    public final UnifiedMrecCallback callback;

    public MrecListenerAdapter(UnifiedMrecCallback mrecCallback) {
        callback = mrecCallback;
    }

    @Override
    public void onLoad(final MyTargetView mrecView) {
        callback.onAdLoaded(mrecView);
    }

    @Override
    public void onNoAd(final String reason, final MyTargetView mrecView) {
        // Report the failure reason to the owning context's error handler
        AdLoadContext context = ((MrecErrorHandlerHolder.LoadCallback) callback).this$0;
        ((MrecErrorHandler) context.listener).reportError(context, reason, null);
        callback.onAdLoadFailed(null);
    }

    /**
     * Show events are not forwarded, so the callback receives nothing for them.
     */
    @Override
    public void onShow(final MyTargetView mrecView) {

    }

    @Override
    public void onClick(final MyTargetView mrecView) {
        callback.onAdClicked();
    }
}
