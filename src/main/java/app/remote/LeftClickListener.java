package app.remote;

import android.view.View;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class LeftClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;

    public LeftClickListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Vibrates for vibrateMillis milliseconds, then sends "Left" directly on the calling thread.
     */
    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        ChannelStore.instance.sendCommand("Left");
    }
}
