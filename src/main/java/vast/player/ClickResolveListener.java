/*
 * Receives the outcome of resolving a click URL for a ComponentClickHandler. On failure it passes
 * an error message naming the URL to handler.d.error. On success it hands the action to the
 * ClickCallback. Both paths end by setting handler.e to null.
 */
package vast.player;

import android.content.Context;

import com.smaato.sdk.core.deeplink.UrlResolveListener;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;

public final class ClickResolveListener implements UrlResolveListener {
    public final ComponentClickHandler handler;
    public final ComponentClickHandler.ClickCallback callback;
    public final String url;

    public ClickResolveListener(final ComponentClickHandler handler, final ComponentClickHandler.ClickCallback callback, final String url) {
        this.handler = handler;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void onError() {
        handler.d.error(LogDomain.VAST, "Seems to be an invalid URL: " + url);
        // Cleared after the error is reported, so failure leaves handler.e in the same state as
        // success does.
        handler.e.set(null);
    }

    @Override
    public final void onSuccess(final Consumer<Context> action) {
        callback.onUrlResolved(action);
        handler.e.set(null);
    }
}
