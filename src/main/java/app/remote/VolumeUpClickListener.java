/*
 * Handles the volume-up button. Each tap vibrates for the fragment's vibrateMillis and then calls
 * ChannelStore's sendCommand with "VolumeUp" directly from the click handler, without AsyncTask.
 */
package app.remote;

import android.view.View;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class VolumeUpClickListener implements View.OnClickListener {

    public final RemoteFragment fragment;

    public VolumeUpClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        ChannelStore.instance.sendCommand("VolumeUp");
    }
}
