package app.remote;

import android.view.View;
import android.widget.AdapterView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import remote.net.StoredChannel;

import java.util.List;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {

    public final RemoteFragment fragment;

    public ChannelItemClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The grid always has eight cells, which can be more than the number of stored channels.
        // Positions past the list end are ignored.
        // The Streaming tab (inputMode 0) shows streamingFavorites, the Antenna tab antennaFavorites.
        List<StoredChannel> shown = ChannelStore.instance.inputMode == 0 ? ChannelStore.instance.streamingFavorites : ChannelStore.instance.antennaFavorites;
        if (i < shown.size()) {
            StoredChannel channel = shown.get(i);

            // Null entries are skipped, with no refresh and no vibration.
            if (channel != null) {
                ChannelStore.instance.launchChannel(channel.channelId);
                this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);

            }
        }
    }
}
