/*
 * Contract for computing one targeting input from the Android context and the targeting context.
 */
package app.targeting;

import android.content.Context;

public interface ValueProvider {
    Object resolve(Context context, TargetingContext tContext) throws Throwable;
}
