package app.mytarget.params;

import android.text.TextUtils;

import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.UserSettings;
import com.my.target.common.CustomParams;

/**
 * Holds the slot id that the ads are created with, along with the data copied into the view's
 * CustomParams.
 */
public final class CustomParamsApplier {

    public final RestrictedData restrictedData;
    public final String mediationName;
    public final int slotId;

    public CustomParamsApplier(RestrictedData restrictedData, String mediationName, int slotId) {
        this.restrictedData = restrictedData;
        this.mediationName = mediationName;
        this.slotId = slotId;
    }

    public void applyTo(CustomParams customParams) {
        // Age and gender are sent only when the user is not age restricted. A null age or gender
        // is skipped.
        if (!restrictedData.isUserAgeRestricted()) {
            Integer age = restrictedData.getAge();
            if (age != null) {
                customParams.setAge(age);
            }

            UserSettings.Gender gender = restrictedData.getGender();
            if (gender != null) {
                // ordinal 1 maps to 2, ordinal 2 maps to 1, anything else to 0
                int ordinal = gender.ordinal();
                customParams.setGender(ordinal != 1 ? ordinal != 2 ? 0 : 1 : 2);
            }
        }
        // A null or empty mediation name is left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(mediationName)) {
            customParams.setCustomParam("mediation", mediationName);
        }
    }
}
