/* Stand-in for the myTarget SDK (not served): the content of a loaded native ad. Only the members
   the adapters read; the stand-in fills only the title (no images, rating or video). */
package com.my.target.nativeads.banners;

public final class NativePromoBanner {

    /** An image of the ad, named by its URL. */
    public static final class ImageData {
        private final String url;

        public ImageData(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    private final String title;

    public NativePromoBanner(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return null;
    }

    public String getCtaText() {
        return null;
    }

    public String getAgeRestrictions() {
        return null;
    }

    public float getRating() {
        return 0;
    }

    public boolean hasVideo() {
        return false;
    }

    public ImageData getIcon() {
        return null;
    }

    public ImageData getImage() {
        return null;
    }
}
