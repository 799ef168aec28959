/*
 * Returns the secondary value carried in the targeting context, unchanged.
 */
package app.targeting;

import android.content.Context;

public final class SecondaryValueProvider implements ValueProvider {

    @Override
    public Object resolve(Context context, TargetingContext tContext) throws Throwable {
        return tContext.secondaryValue;
    }
}
