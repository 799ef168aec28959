/* Stand-in for the Yandex Mobile Ads SDK (not served): only the members the adapters call.
   Plain: no network; loads report through the listener posted to the main looper; an empty block
   id is refused with AdRequestError CODE_INVALID_REQUEST. */
package com.yandex.mobile.ads;

/** The targeting of one request; opaque to the adapters. */
public final class AdRequest {
    public AdRequest() {
    }
}
