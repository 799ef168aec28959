/* Stand-in for the Amazon Mobile Ads SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; a load without targeting options is refused (REQUEST_ERROR). */
package com.amazon.device.ads;

public class AdSize {
    public static final AdSize SIZE_320x50 = new AdSize(320, 50, true);
    public static final AdSize SIZE_728x90 = new AdSize(728, 90, true);
    public static final AdSize SIZE_300x250 = new AdSize(300, 250, true);

    public final int width;
    public final int height;
    public final boolean scaling;

    AdSize(int width, int height, boolean scaling) {
        this.width = width;
        this.height = height;
        this.scaling = scaling;
    }

    /** The same size, not scaled up to the screen. */
    public AdSize disableScaling() {
        return new AdSize(width, height, false);
    }
}
