/*
 * Returns the primary value carried in the targeting context, unchanged.
 */
package app.targeting;

import android.content.Context;

public final class PrimaryValueProvider implements ValueProvider {

    @Override
    public Object resolve(Context context, TargetingContext tContext) throws Throwable {
        return tContext.primaryValue;
    }
}
