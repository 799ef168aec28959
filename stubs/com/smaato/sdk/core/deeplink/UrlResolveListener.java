/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. */
package com.smaato.sdk.core.deeplink;

import android.content.Context;

import com.smaato.sdk.core.util.fi.Consumer;

public interface UrlResolveListener {
    void onError();

    void onSuccess(Consumer<Context> action);
}
