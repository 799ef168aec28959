/*
 * Returns a random number for each install, kept in shared preferences so that every later call
 * sees the same value.
 */
package app.targeting;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppPreferences;

import java.util.Random;

public final class AudienceSegmentProvider implements ValueProvider {

    // Assigns a persistent bucket from 1 to 100 on first use
    @Override
    public Object resolve(Context context, TargetingContext tContext) throws Throwable {
        SharedPreferences preferences = AppPreferences.getInstance(context).preferences;
        // -1 means that no value has been stored yet.
        int part = preferences.getInt("part_of_audience", -1);
        if (part == -1) {
            // nextInt(100) gives 0 to 99, so adding 1 shifts the range up.
            part = new Random().nextInt(100) + 1;
            preferences.edit()
                    .putInt("part_of_audience", part)
                    .apply();
        }
        return part;
    }
}
