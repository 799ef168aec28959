/* Stand-in for the Google Mobile Ads MoPub mediation adapter (not served): the adapter class as
   the key of its network extras, and the builder of those extras. */
package com.mopub.mobileads.dfp.adapters;

import android.os.Bundle;

public class MoPubAdapter {
    public static class BundleBuilder {
        private int privacyIconSize;

        public BundleBuilder setPrivacyIconSize(int size) {
            this.privacyIconSize = size;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putInt("privacy_icon_size_dp", privacyIconSize);
            return bundle;
        }
    }
}
