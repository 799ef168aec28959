/*
 * Handles the home button. It vibrates, then queues HomeCommandRunnable on AsyncTask's background
 * executor, and for frequent users it also starts an in-app review request. The review step reads
 * "AppUsage" from the "iRokuPref" preferences and needs a device IP longer than one character. The
 * result of the request goes to the fragment's launchReviewFlow.
 */
package app.remote;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class ReviewPromptClickListener implements View.OnClickListener {

    public final RemoteFragment fragment;

    public ReviewPromptClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);

        try {

            AsyncTask.execute(new HomeCommandRunnable(this));

        } catch (Exception e) {
            System.out.println(e);
        }

        // The count must exceed 5: a value of 6 passes and 5 does not. A missing key reads as 0,
        // which skips the review.
        if((this.fragment.getActivity().getApplicationContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE)).getInt("AppUsage", 0)>5) {
            if (ChannelStore.deviceIp.length() > 1) {
                Context context = this.fragment.getContext();

                // Create instance of the ReviewManager
                ReviewManager manager = ReviewManagerFactory.create(context);
                // Request for review flow; the fragment handles the finished request
                manager.requestReviewFlow().addOnCompleteListener(task -> this.fragment.launchReviewFlow(manager, task));
            }
        }
    }
}
