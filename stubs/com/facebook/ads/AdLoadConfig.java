/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

/** What one loadAd call is given: its listener and, for native ads, what media to cache. */
public class AdLoadConfig<ListenerType extends AdListener> {
    final ListenerType listener;
    final NativeAdBase.MediaCacheFlag mediaCacheFlag;

    AdLoadConfig(ListenerType listener, NativeAdBase.MediaCacheFlag mediaCacheFlag) {
        this.listener = listener;
        this.mediaCacheFlag = mediaCacheFlag;
    }

    public static class Builder<ListenerType extends AdListener> {
        private ListenerType listener;
        private NativeAdBase.MediaCacheFlag mediaCacheFlag = NativeAdBase.MediaCacheFlag.NONE;

        public Builder<ListenerType> withAdListener(ListenerType listener) {
            this.listener = listener;
            return this;
        }

        public Builder<ListenerType> withMediaCacheFlag(NativeAdBase.MediaCacheFlag mediaCacheFlag) {
            this.mediaCacheFlag = mediaCacheFlag;
            return this;
        }

        public AdLoadConfig<ListenerType> build() {
            return new AdLoadConfig<>(listener, mediaCacheFlag);
        }
    }
}
