/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.yandex;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;

import org.json.JSONObject;

import app.yandex.YandexAdParams;

/** The Yandex network of the mediation SDK: builds the ad params and maps the SDK's errors. */
public class YandexNetwork {

    /** extras: the ad unit's settings (banner width and height), empty when it has none. */
    public void initialize(String blockId, JSONObject extras, NetworkInitializationListener<YandexAdParams> listener) {
        try {
            listener.onInitializationFinished(new YandexAdParams(blockId, new AdRequest(), extras != null ? extras : new JSONObject()));
        } catch (Exception e) {
            listener.onInitializationFailed(LoadingError.IncorrectAdunit);
        }
    }

    /** The LoadingError for a Yandex request error; null (no error object) is an internal error. */
    public static LoadingError a(AdRequestError error) {
        if (error == null) {
            return LoadingError.InternalError;
        }
        switch (error.getCode()) {
            case AdRequestError.CODE_INVALID_REQUEST:
                return LoadingError.IncorrectAdunit;
            case AdRequestError.CODE_NETWORK:
                return LoadingError.ConnectionError;
            case AdRequestError.CODE_NO_FILL:
                return LoadingError.NoFill;
            default:
                return LoadingError.InternalError;
        }
    }
}
