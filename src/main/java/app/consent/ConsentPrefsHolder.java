/*
 * Keeps one preference change listener in a static field, so it is reachable from anywhere in the
 * process.
 */
package app.consent;

import android.content.SharedPreferences;

public class ConsentPrefsHolder {

    public static SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

}
