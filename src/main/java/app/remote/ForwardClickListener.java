/*
 * When tapped, vibrates and then hands a FwdCommandRunnable built from this listener to
 * AsyncTask's shared background executor. This keeps the work off the click thread.
 */
package app.remote;

import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class ForwardClickListener implements View.OnClickListener {

    public final RemoteFragment fragment;

    public ForwardClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        // Only errors raised while queuing the task are caught here. Exceptions inside the
        // runnable happen later on the worker thread.
        try {
            AsyncTask.execute(new FwdCommandRunnable(this));

        } catch (Exception e) {
            System.out.println(e);
        }
    }

}
