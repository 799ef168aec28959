/* Stand-in for the Amazon Mobile Ads SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; a load without targeting options is refused (REQUEST_ERROR). */
package com.amazon.device.ads;

public interface Ad {
}
