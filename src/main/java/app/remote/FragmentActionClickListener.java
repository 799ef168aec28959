package app.remote;

import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * Vibrates for vibrateMillis milliseconds, then opens the device selection dialog on the click thread.
 */
public class FragmentActionClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;

    public FragmentActionClickListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        this.fragment.showRokuSelectDialog();
    }
}
