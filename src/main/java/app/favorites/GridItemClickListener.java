/*
 * Handles a tap on the color grid by launching the antenna channel stored at the same position in
 * ChannelStore.instance.antennaChannels; the fragment passed in is not kept.
 */
package app.favorites;

import android.view.View;
import android.widget.AdapterView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import remote.net.ChannelItem;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

    public GridItemClickListener(ColorGridFragment colorGridFragment){

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Taps past the end of the channel list do nothing; with 4 channels, positions 0 to 3
        // launch and 4 or more are ignored.
        if(position < ChannelStore.instance.antennaChannels.size()){
            System.out.print("grid position  " + position);
            ChannelItem channelItem =  ChannelStore.instance.antennaChannels.get(position);

            // The concatenation turns the id into the String that launchChannel takes.
            String val = "";
            val = val + channelItem.channelId;

            ChannelStore.instance.launchChannel(val);


        }
    }
}
