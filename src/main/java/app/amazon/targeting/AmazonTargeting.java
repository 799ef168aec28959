/*
 * Wraps the Amazon targeting options that each adapter passes to loadAd.
 */
package app.amazon.targeting;

import com.amazon.device.ads.AdTargetingOptions;

public final class AmazonTargeting {
    public final AdTargetingOptions options;

    public AmazonTargeting(AdTargetingOptions options) {
        this.options = options;
    }
}
