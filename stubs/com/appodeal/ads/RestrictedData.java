/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

import android.content.Context;

/** User data the host may pass on; the host implements it. */
public interface RestrictedData {
    String getHttpAgent(Context context);

    String getIp();

    boolean isUserAgeRestricted();

    Integer getAge();

    UserSettings.Gender getGender();
}
