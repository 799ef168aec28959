/*
 * When tapped, vibrates and then queues an InfoCommandRunnable on AsyncTask's background executor,
 * so the "Info" command is sent off the click thread.
 */
package app.remote;

import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class InfoClickListener implements View.OnClickListener {

    public final RemoteFragment fragment;

    public InfoClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);

        // Only errors raised while queuing are caught. Failures inside the runnable stay on the
        // worker thread.
        try {

            AsyncTask.execute(new InfoCommandRunnable(this));

        } catch (Exception e) {
            System.out.println(e);
        }
    }
}
