package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file (keys such as "appKey" and "part_of_audience"), shared by all
 * callers through one instance.
 */
public final class AppPreferences {

    private static AppPreferences instance;

    public final SharedPreferences preferences;

    private AppPreferences(final Context context) {
        preferences = context.getSharedPreferences("appodeal", Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(final Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }
}
