/*
 * Handles taps in the channel-pick dialog. The tapped row's channel is queued for saving on a
 * background thread and copied into the in-memory favourite at the dialog's slot. The settings
 * favourites list is then refreshed before the dialog closes. Long presses do nothing.
 */
package app.ui.channelpicker;

import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Settings.SettingsFragment;

import remote.net.ChannelItem;
import remote.net.ChannelLogo;
import remote.net.RecyclerTouchListener;
import remote.net.StoredChannel;

public class ChannelPickListener implements RecyclerTouchListener.ClickListener {

    public final ChannelPickDialog dialog;

    @Override
    public void onItemLongClick(View view, int position) {
    }

    public ChannelPickListener(ChannelPickDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, final int position) {
        try {
            // An inputMode of 0 selects the regular channel list, and any other value selects the
            // antenna list. The position indexes channels or antennaChannels to match what
            // ChannelPickAdapter binds.
            if (ChannelStore.instance.inputMode == 0) {
                ChannelLogo channel = ChannelStore.instance.channels.get(position);
                // The save task is queued before the in-memory update, so if a later step throws,
                // the repository is still written but the list and dialog are left as they were.
                AsyncTask.execute(new ChannelSaveTask(this, channel));
                // FavoriteListAdapter reads these fields when it rebinds, using channelId as the
                // logo file name.
                StoredChannel storedChannel = ChannelStore.instance.streamingFavorites.get(dialog.slot);
                storedChannel.channelId = channel.channelId;
                storedChannel.channelName = channel.label;
                ChannelStore.instance.streamingFavorites.set(dialog.slot, storedChannel);
                SettingsFragment settingsFragment = dialog.settings;
                settingsFragment.favoritesAdapter.notifyItemChanged(dialog.slot);
                settingsFragment.favoritesAdapter.notifyDataSetChanged();
                dialog.dismiss();
            } else {
                // Antenna inputs are kept in a separate favourites list
                ChannelItem item = ChannelStore.instance.antennaChannels.get(position);
                // Same order as the regular branch: the save is queued first, then memory is
                // updated, the list refreshed and the dialog dismissed.
                AsyncTask.execute(new AntennaChannelSaveTask(this, item));
                StoredChannel storedChannel = ChannelStore.instance.antennaFavorites.get(dialog.slot);
                storedChannel.channelId = item.channelId;
                storedChannel.channelName = item.channelName;
                ChannelStore.instance.antennaFavorites.set(dialog.slot, storedChannel);
                SettingsFragment settingsFragment = dialog.settings;
                settingsFragment.favoritesAdapter.notifyItemChanged(dialog.slot);
                settingsFragment.favoritesAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        } catch (Exception e) {
            System.out.println(e);
        }

    }
}
