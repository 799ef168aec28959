/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a native ad draws its icon or its main media. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
