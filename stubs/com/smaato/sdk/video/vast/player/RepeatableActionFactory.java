/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

import android.os.Handler;

import com.smaato.sdk.video.utils.RepeatableAction;

public class RepeatableActionFactory {
    private final Handler handler;
    private final long periodMillis;

    public RepeatableActionFactory(final Handler handler, final long periodMillis) {
        this.handler = handler;
        this.periodMillis = periodMillis;
    }

    public RepeatableAction createRepeatableAction(final RepeatableAction.Listener listener) {
        return new RepeatableAction(handler, periodMillis, listener);
    }
}
