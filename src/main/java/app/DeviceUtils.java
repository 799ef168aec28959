package app;

import android.content.Context;

public final class DeviceUtils {

    /**
     * A device counts as a tablet when its smallest screen width is at least 600dp.
     */
    public static boolean isTablet(final Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
