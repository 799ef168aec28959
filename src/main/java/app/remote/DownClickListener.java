/*
 * Vibrates for vibrateMillis on each click, then queues DownCommandRunnable on AsyncTask's
 * background executor so the command is sent off the click thread.
 */
package app.remote;

import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class DownClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;

    public DownClickListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        // Only a failure to queue the task lands here; errors inside run occur on the worker
        // thread.
        try {
            AsyncTask.execute(new DownCommandRunnable(this));
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
