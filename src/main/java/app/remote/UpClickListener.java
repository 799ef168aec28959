package app.remote;

import android.view.View;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * Vibrates for vibrateMillis milliseconds, then sends "Up" directly on the calling thread.
 */
public class UpClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;

    public UpClickListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        ChannelStore.instance.sendCommand("Up");
    }
}
