/*
 * Callback contract for resume and pause, each offered with and without the Activity.
 */
package app.consent.listener;

import android.app.Activity;

public interface ActivityCallbacks {

    void onResumeActivity(Activity activity);

    void onResume();

    void onPauseActivity(Activity activity);

    void onPause();
}
