/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

import android.content.Context;

import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.concurrent.atomic.AtomicReference;

import vast.player.ClickResolveListener;

/** Resolves a click URL and hands the resulting action to the click callback. */
public class ComponentClickHandler {
    public final Logger d;
    /** The resolution in progress, or null: a click while one runs is dropped. */
    public final AtomicReference<Object> e = new AtomicReference<>();
    private final LinkResolver linkResolver;
    private final String clickThroughUrl;

    public interface ClickCallback {
        void onUrlResolved(Consumer<Context> action);
    }

    public ComponentClickHandler(final Logger logger, final LinkResolver linkResolver, final String clickThroughUrl) {
        this.d = logger;
        this.linkResolver = linkResolver;
        this.clickThroughUrl = clickThroughUrl;
    }

    /** A null url stands for the creative's own click-through URL. */
    public void a(final String url, final ClickCallback callback) {
        final String target = url == null ? clickThroughUrl : url;
        final ClickResolveListener listener = new ClickResolveListener(this, callback, target);
        if (e.compareAndSet(null, listener)) {
            linkResolver.resolve(target, listener);
        }
    }
}
