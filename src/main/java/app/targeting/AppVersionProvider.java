/*
 * Supplies the host app's own version name, wrapped in a Version object so that targeting rules
 * can compare versions.
 */
package app.targeting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.appodeal.ads.utils.Version;

public final class AppVersionProvider implements ValueProvider {

    @Override
    public Object resolve(Context context, TargetingContext tContext) throws Throwable {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks for no extra package details, because only versionName is read.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return new Version(packageInfo.versionName);
    }
}
