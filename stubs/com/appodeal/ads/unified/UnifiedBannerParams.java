/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.content.Context;
import android.util.DisplayMetrics;

/** A leaderboard (728x90) when the screen is at least 728dp wide, else a 320x50 banner. */
public class UnifiedBannerParams extends UnifiedAdParams {
    public boolean needLeaderBoard(Context context) {
        return getMaxWidth(context) >= 728;
    }

    public int getMaxWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    public int getMaxHeight(Context context) {
        return needLeaderBoard(context) ? 90 : 50;
    }
}
