/*
 * Vibrates for vibrateMillis on each click, then queues PlayCommandRunnable on AsyncTask's
 * background executor so the command is sent off the click thread.
 */
package app.remote;

import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class PlayClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;

    public PlayClickListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        try {
            // Only a failure to queue the task lands here; errors inside run occur on the worker
            // thread.
            AsyncTask.execute(new PlayCommandRunnable(this));
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
