/*
 * Forwards events for one placement to a fullscreen ad callback: each method with a body first
 * compares the event's placement id with the one given at construction and ignores mismatches. A
 * load signal is confirmed with Vungle.canPlayAd before onAdLoaded, errors are mapped from their
 * numeric code to callback outcomes, and shown, closed, clicked and finished events pass through
 * one to one. Two overridden methods have empty bodies.
 */
package app.vungle.network;

import android.text.TextUtils;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.vungle.warren.Vungle;

import d.n.a.q0;
import d.n.a.x0;

public class VungleAdListener<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback> implements q0, x0 {

    public final UnifiedAdCallbackType callback;
    public final String placementId;

    public VungleAdListener(UnifiedAdCallbackType callback, String placementId) {
        this.callback = callback;
        this.placementId = placementId;
    }

    /**
     * Error callback.
     */
    @Override
    public final void a(String placementId, d.n.a.y2.a throwable) {
        // TextUtils.equals treats two nulls as equal, so a listener built with a null placement
        // matches only null ids.
        if (TextUtils.equals(placementId, this.placementId)) {
            if (throwable != null) {
                // The code is logged first; codes 4, 20, 10 and 27 each get their own outcome and
                // return, while any other code, or a null error, falls through to InternalError
                // below.
                callback.printError(throwable.getLocalizedMessage(), throwable.a);
                switch (throwable.a) {
                    case 4:
                        callback.onAdExpired();
                        return;
                    case 20:
                        callback.onAdLoadFailed(LoadingError.ConnectionError);
                        return;
                    case 10:
                    case 27:
                        callback.onAdLoadFailed(LoadingError.ShowFailed);
                        return;
                    default:
                        break;
                }
            }
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public final void c(String placementId) {
        if (TextUtils.equals(placementId, this.placementId)) {
            // A load signal alone is not enough: the ad is reported loaded only if Vungle also
            // says it can play, otherwise the reason is logged and NoFill is reported.
            if (Vungle.canPlayAd(this.placementId)) {
                callback.onAdLoaded();
            } else {
                callback.printError(String.format("Placement can't be played (Vungle.canPlayAd(%s) is false).", placementId), null);
                callback.onAdLoadFailed(LoadingError.NoFill);
            }
        }
    }

    @Override
    public final void a(String placementId) {
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdShown();
        }
    }

    @Override
    public void f(String placementId) {
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdClosed();
        }
    }

    @Override
    public void b(String placementId) {
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdClicked();
        }
    }

    @Override
    public void d(String placementId) {
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdFinished();
        }
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void a(String placementId, boolean isAdEnd, boolean isCachedAd) {
    }
}
