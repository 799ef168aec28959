/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

public interface Ad {
    void destroy();
}
