/*
 * Handles the remote's back button. It vibrates on the UI thread, then hands a BackCommandRunnable
 * to a background executor so the command is sent off the UI thread.
 */
package app.remote;

import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class BackClickListener implements View.OnClickListener {

    public final RemoteFragment fragment;

    public BackClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    /**
     * Vibrates first, then runs BackCommandRunnable on AsyncTask's shared executor. Scheduling
     * errors are only printed.
     */
    @Override
    public void onClick(View view) {

        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);


        try {
            AsyncTask.execute(new BackCommandRunnable(this));

        } catch (Exception e) {
            // If scheduling fails, the command is not sent, although the vibration has already
            // happened.
            System.out.println(e);
        }
    }

}
