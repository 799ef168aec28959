/*
 * Tests consent handling. ConsentInfoBuilder builds a ConsentInfo once and then empties itself.
 * ConsentPrefsListener turns Base64 JSON written under stack_consent_data in SharedPreferences
 * into ConsentManager.instance.consent. ConsentManager.instance is static, so each test sets it
 * and clearManager resets it to null afterwards.
 */
package app.consent;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.core.ConsentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @After
    public void clearManager() {
        ConsentManager.instance = null;
    }

    @Test
    public void buildersBuildOnceThenReset() {
        final ConsentInfoBuilder info = new ConsentInfoBuilder(null, "Vendor", "granted", "https://p", (byte) 0);
        final ConsentInfo built = info.build();
        // With a null first argument apdId is the negated hashCode of the status string; an
        // integer given there, as 7 below, is stored as it is.
        assertEquals(-"granted".hashCode(), built.data.get("apdId"));
        assertEquals("Vendor", built.name);
        assertEquals("granted", built.data.get("status"));
        assertEquals("https://p", built.policyUrl);
        // build clears value, and a second build gives empty data.
        assertNull(info.value);
        assertTrue(info.build().data.isEmpty());
        assertEquals(7, new ConsentInfoBuilder(7, "V", "s", null, (byte) 0).build().data.get("apdId"));
    }

    // SharedPreferences holds its listeners weakly: the test keeps the one it registers.
    private ConsentPrefsListener listener;

    private SharedPreferences registeredPrefs() {
        final Context context = RuntimeEnvironment.getApplication();
        final SharedPreferences prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        listener = new ConsentPrefsListener(new ConsentPrefsHolder(), null);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        return prefs;
    }

    private static String encoded(final String json) {
        return Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
    }

    @Test
    public void storedConsentReachesManager() {
        ConsentManager.instance = new ConsentManager();
        // commit writes at once and notifies the registered listener, so the manager already holds
        // the consent when the assertions run.
        registeredPrefs().edit().putString("stack_consent_data",
                encoded("{\"version\":\"2\",\"consentData\":{\"status\":\"PERSONALIZED\"}}")).commit();
        assertEquals("2", ConsentManager.instance.consent.version);
        assertEquals("PERSONALIZED", ConsentManager.instance.consent.consentData.optString("status"));
    }

    @Test
    public void incompleteBrokenOrOtherKeyIsDropped() {
        ConsentManager.instance = new ConsentManager();
        final SharedPreferences prefs = registeredPrefs();
        // Four writes that must all leave consent null: a version without consentData, text that
        // isn't JSON, an empty string, and a complete value under another key.
        prefs.edit().putString("stack_consent_data", encoded("{\"version\":\"2\"}")).commit();
        prefs.edit().putString("stack_consent_data", encoded("not json")).commit();
        prefs.edit().putString("stack_consent_data", "").commit();
        prefs.edit().putString("other", encoded("{\"version\":\"2\",\"consentData\":{}}")).commit();
        assertNull(ConsentManager.instance.consent);

        ConsentManager.instance = null;
        // With no manager instance, a valid write must not throw; there is no assertion, so
        // passing means no exception.
        prefs.edit().putString("stack_consent_data", encoded("{\"version\":\"3\",\"consentData\":{}}")).commit();
    }
}
