/*
 * Base for Yandex ad-view listeners that passes load failures and clicks on to an Appodeal unified
 * callback; the subclasses shown handle onAdLoaded themselves.
 */
package app.yandex;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequestError;

public abstract class YandexAdEventListener<UnifiedAdCallbackType extends UnifiedAdCallback> extends AdEventListener.SimpleAdEventListener {

    public final UnifiedAdCallbackType callback;

    public YandexAdEventListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        // Details are logged only for a non-null error, but the failure is reported either way,
        // with the error handed as it is to YandexNetwork.a.
        if (error != null) {
            callback.printError(error.getDescription(), error.getCode());
        }
        callback.onAdLoadFailed(YandexNetwork.a(error));
    }

    @Override
    public final void onAdLeftApplication() {
        // Leaving the app counts as a click.
        callback.onAdClicked();
    }

}
