/*
 * Reacts to changes of the stack_consent_data preference by Base64-decoding the stored text,
 * parsing it as JSON through GdprData.parse and passing the result to
 * ConsentManager.updateConsent. Changes to any other key are ignored. An empty value, a parse
 * failure, or data that lacks version or consentData means nothing is passed on. The update is
 * also skipped while ConsentManager.instance is null.
 */
package app.consent;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import app.core.ConsentManager;
import app.core.ConsentObserver;

import org.json.JSONObject;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ConsentObserver listener;

    public ConsentPrefsListener(final ConsentPrefsHolder holder, final ConsentObserver listener) {
        this.listener = listener;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences pref, final String key) {
        if ("stack_consent_data".equals(key)) {

            final String data = pref.getString("stack_consent_data", "");
            GdprData result;
            if (!TextUtils.isEmpty(data)) {
                // the stored consent is Base64 encoded JSON
                final byte[] decoded = Base64.decode(data.getBytes(), Base64.DEFAULT);
                // The decoded bytes become text in the platform default charset.
                final String value = new String(decoded);
                try {
                    result = GdprData.parse(new JSONObject(value));

                    // only complete consent data is passed on
                    boolean valid = false;
                    if (result != null && result.version != null && result.consentData != null) {
                        valid = true;
                    }
                    if (!valid) {
                        result = null;
                    }
                } catch (final Exception e) {
                    // Any exception from JSON parsing or GdprData.parse is logged and handled like
                    // missing data.
                    e.printStackTrace();
                    result = null;
                }
            } else {
                result = null;
            }
            if (result != null) {
                if (ConsentManager.instance != null) {
                    ConsentManager.updateConsent(result);
                }
            }
        }
    }
}
