/*
 * Turns the held calendar's time into an hour of the week, from 0 to 167.
 */
package app.targeting;

import android.content.Context;

import java.util.Calendar;

public class HourOfWeekProvider implements ValueProvider {

    public Calendar calendar = Calendar.getInstance();

    @Override
    public Object resolve(Context context, TargetingContext tContext) throws Throwable {
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // Calendar numbers Sunday as 1, so Sunday becomes day 0; Monday at 10:00 gives 1*24+10 =
        // 34.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek * 24 + hourOfDay;
    }
}
