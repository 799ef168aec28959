/*
 * Supplies the stored app key as a targeting value, read from shared preferences; it is null when
 * no key has been saved.
 */
package app.targeting;

import android.content.Context;

import app.AppPreferences;

public final class AppKeyProvider implements ValueProvider {

    @Override
    public Object resolve(Context context, TargetingContext tContext) throws Throwable {
        return AppPreferences.getInstance(context).preferences.getString("appKey", null);
    }
}
