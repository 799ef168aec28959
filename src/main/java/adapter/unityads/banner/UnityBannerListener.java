/*
 * Translates Unity banner view events into the unified banner callback. A load becomes onAdLoaded
 * with the view's width and height, a failure becomes a LoadingError, and a click becomes
 * onAdClicked.
 */
package adapter.unityads.banner;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityBannerListener implements BannerView.IListener {

    public final UnifiedBannerCallback callback;

    public UnityBannerListener(UnifiedBannerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBannerLoaded(BannerView view) {
        // Any Throwable while reading the size or delivering the load, including one thrown by the
        // callback itself, becomes an internal load failure.
        try {
            UnityBannerSize size = view.getSize();
            callback.onAdLoaded(view, size.getWidth(), size.getHeight());
        } catch (Throwable t) {
            t.printStackTrace();
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
        if (errorInfo != null) {
            callback.printError(errorInfo.errorMessage, errorInfo.errorCode);
            // Matched by ordinal of the banner error code
            switch (errorInfo.errorCode.ordinal()) {
                case 0:
                case 1:
                case 2:
                    callback.onAdLoadFailed(LoadingError.InternalError);
                    break;
                case 3:
                    callback.onAdLoadFailed(LoadingError.NoFill);
                    break;
            }
        } else {
            // When there are no error details, the failure is reported as no fill.
            callback.onAdLoadFailed(LoadingError.NoFill);
        }
    }

    @Override
    public void onBannerClick(BannerView view) {
        callback.onAdClicked();
    }

    @Override
    public void onBannerLeftApplication(BannerView view) {
    }
}
