/* Stand-in for the StartApp SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; an empty ad tag is refused (failed to receive). */
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
