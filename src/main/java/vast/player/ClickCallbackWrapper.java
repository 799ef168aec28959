/*
 * Passes each resolved click action straight to the ClickCallback given at construction, adding no
 * behavior of its own, so it can stand wherever a ClickCallback is expected.
 */
package vast.player;

import android.content.Context;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;

public final class ClickCallbackWrapper implements ComponentClickHandler.ClickCallback {
    public final ComponentClickHandler.ClickCallback callback;

    @Override
    public final void onUrlResolved(final Consumer<Context> action) {
        // The action is only forwarded here; it is not run.
        this.callback.onUrlResolved(action);
    }

    public ClickCallbackWrapper(VastVideoPlayerModel model, ComponentClickHandler.ClickCallback callback, byte unused) {
        this.callback = callback;
    }
}
