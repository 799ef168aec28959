/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network: an http(s) URL resolves at once to an action that opens it with ACTION_VIEW; anything
   else (null included) is an error. */
package com.smaato.sdk.core.deeplink;

import android.content.Intent;
import android.net.Uri;

public class LinkResolver {
    public void resolve(final String url, final UrlResolveListener listener) {
        final Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            listener.onError();
            return;
        }
        listener.onSuccess(context -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
