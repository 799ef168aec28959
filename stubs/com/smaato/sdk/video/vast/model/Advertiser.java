/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.model;

public final class Advertiser {
    public final String id;
    public final String name;

    private Advertiser(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public static final class Builder {
        private String id;
        private String name;

        public Builder setId(final String id) {
            this.id = id;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        public Advertiser build() {
            return new Advertiser(id, name);
        }
    }
}
