/*
 * Holds what a Yandex ad load needs: the block id, the prepared AdRequest and an extras object,
 * from which the banner code reads its size.
 */
package app.yandex;

import com.yandex.mobile.ads.AdRequest;

import org.json.JSONObject;

public final class YandexAdParams {

    public final AdRequest adRequest;
    public final String blockId;
    public final JSONObject extras;

    public YandexAdParams(String blockId, AdRequest adRequest, JSONObject extras) {
        this.blockId = blockId;
        this.adRequest = adRequest;
        this.extras = extras;
    }
}
