/*
 * Reports the device class as the string "tablet" or "phone", decided by DeviceUtils.isTablet.
 */
package app.targeting;

import android.content.Context;

import app.DeviceUtils;

public final class DeviceTypeProvider implements ValueProvider {

    @Override
    public Object resolve(Context context, TargetingContext tContext) throws Throwable {
        return DeviceUtils.isTablet(context) ? "tablet" : "phone";
    }
}
