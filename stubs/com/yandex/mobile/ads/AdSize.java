/* Stand-in for the Yandex Mobile Ads SDK (not served): only the members the adapters call.
   Plain: no network; loads report through the listener posted to the main looper; an empty block
   id is refused with AdRequestError CODE_INVALID_REQUEST. */
package com.yandex.mobile.ads;

public final class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize(320, 50);
    public static final AdSize BANNER_728x90 = new AdSize(728, 90);
    public static final AdSize BANNER_300x250 = new AdSize(300, 250);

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
