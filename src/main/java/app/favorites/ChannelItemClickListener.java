/*
 * Launches a channel when a grid cell is tapped. It takes the channel at the tapped position in
 * the shared list and passes its id to the store.
 */
package app.favorites;

import android.view.View;
import android.widget.AdapterView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import remote.net.ChannelLogo;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {

    public ChannelItemClickListener(ChannelGridFragment channelGridFragment) {}

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // This guard skips a tap at a position past the list's end, such as after the list shrank.
        if (i < ChannelStore.instance.channels.size()) {
            ChannelLogo channelLogo = ChannelStore.instance.channels.get(i);
            ChannelStore.instance.launchChannel(channelLogo.channelId);
        }
    }
}
