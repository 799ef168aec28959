/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** SDK initialisation: always succeeds; the result is posted to the main looper. */
public class AudienceNetworkAds {

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final boolean success;
        private final String message;

        InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class InitSettingsBuilder {
        private final Context context;
        private String mediationService;
        private InitListener initListener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withMediationService(String mediationService) {
            this.mediationService = mediationService;
            return this;
        }

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public void initialize() {
            if (initListener != null) {
                final InitListener listener = initListener;
                final String message = mediationService == null ? "initialized" : "initialized for " + mediationService;
                new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitResult(true, message)));
            }
        }
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public static void initialize(Context context) {
        buildInitSettings(context).initialize();
    }
}
