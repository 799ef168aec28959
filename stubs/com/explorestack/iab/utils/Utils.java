/* Stand-in for the explorestack IAB utilities (com.explorestack.iab.utils.Utils, not served): only the member
   app.mraid.RectScaler calls. Plain: converts pixels to dp. */
package com.explorestack.iab.utils;

public class Utils {
    public static int a(int px, float density) {
        return Math.round(px / density);
    }
}
