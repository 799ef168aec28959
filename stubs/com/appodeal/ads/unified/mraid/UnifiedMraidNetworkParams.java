/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.mraid;

import com.appodeal.ads.RestrictedData;

/** What an MRAID ad is loaded from: its markup (adm) or the URL that gives it, and its size. */
public class UnifiedMraidNetworkParams {
    public final RestrictedData restrictedData;
    public final String baseUrl;
    public final String adUrl;
    public final boolean useLayout;
    public final int width;
    public final int height;
    public final String adm;
    public final int closeTime;

    protected UnifiedMraidNetworkParams(Builder builder) {
        restrictedData = builder.restrictedData;
        baseUrl = builder.baseUrl;
        adUrl = builder.adUrl;
        useLayout = builder.useLayout;
        width = builder.width;
        height = builder.height;
        adm = builder.adm;
        closeTime = builder.closeTime;
    }

    public static class Builder {
        RestrictedData restrictedData;
        String baseUrl;
        String adUrl;
        boolean useLayout;
        int width;
        int height;
        String adm;
        int closeTime;

        public Builder(RestrictedData restrictedData) {
            this.restrictedData = restrictedData;
        }

        public Builder(UnifiedMraidNetworkParams params) {
            restrictedData = params.restrictedData;
            baseUrl = params.baseUrl;
            adUrl = params.adUrl;
            useLayout = params.useLayout;
            width = params.width;
            height = params.height;
            adm = params.adm;
            closeTime = params.closeTime;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setAdUrl(String adUrl) {
            this.adUrl = adUrl;
            return this;
        }

        public Builder setUseLayout(boolean useLayout) {
            this.useLayout = useLayout;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdm(String adm) {
            this.adm = adm;
            return this;
        }

        public Builder setCloseTime(int closeTime) {
            this.closeTime = closeTime;
            return this;
        }

        public UnifiedMraidNetworkParams build() {
            return new UnifiedMraidNetworkParams(this);
        }
    }
}
