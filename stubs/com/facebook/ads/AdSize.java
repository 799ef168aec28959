/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

/** Width -1: the view fills its parent's width. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(-1, 90);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(-1, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
