/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public class DynamicLoaderFallback {
    /** Holds the last method called through a proxy (d.f.a.a.a.a). */
    public static class c_2 {
        public Method a;
    }
}
