/*
 * Ends a native server bid. A failure goes straight to the native callback, and a successful
 * response is parsed by NativeParser into an ad that is reported as loaded.
 */
package app.mraid.nativead;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import org.json.JSONException;

public class NativeS2SCallback implements S2SAdTask.Callback {

    public final UnifiedNativeCallback callback;
    public final NativeParser parser;

    public NativeS2SCallback(NativeParser parser, UnifiedNativeCallback callback) {
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object response) {
        String adm = (String) response;
        try {
            callback.onAdLoaded(parser.parseAd(adm));
        } catch (JSONException e) {
            // Any JSON problem is reported as IncorrectAdunit and the exception detail is dropped;
            // a non-String response throws ClassCastException at the cast, outside this try.
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        }
    }
}
