/*
 * Immutable holder for the request URL and RestrictedData that NativeAdapter reads when it
 * requests a native ad.
 */
package brasavo;

import com.appodeal.ads.RestrictedData;

public final class NativeAdData {

    public final String url;

    public final RestrictedData restrictedData;

    public NativeAdData(
            String url,
            RestrictedData restrictedData,
            BaseAdData baseAdData) {
        this.url = url;
        this.restrictedData = restrictedData;
    }
}
