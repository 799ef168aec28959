/* Stand-in for the myTarget SDK (not served): the view that plays a native ad's media. Type only. */
package com.my.target.nativeads.views;

import android.content.Context;
import android.view.View;

public class MediaAdView extends View {
    public MediaAdView(Context context) {
        super(context);
    }
}
