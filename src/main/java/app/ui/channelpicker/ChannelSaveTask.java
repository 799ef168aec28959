/*
 * Persists a regular channel pick. ChannelPickListener runs it on a background thread; it loads
 * the favourite stored for the current TV and the dialog's slot, copies in the chosen channel's
 * label and id, and passes it to UpdateFavoriteTask.
 */
package app.ui.channelpicker;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import app.favorites.FavoriteChannel;
import app.favorites.UpdateFavoriteTask;
import remote.net.ChannelLogo;

public class ChannelSaveTask implements Runnable {

    public final ChannelPickListener picker;
    public final ChannelLogo channel;

    public ChannelSaveTask(ChannelPickListener picker, ChannelLogo channel) {
        this.picker = picker;
        this.channel = channel;
    }

    @Override
    public void run() {
        FavoriteChannel favorite = ChannelStore.instance.favoriteRepository.findFavorite(ChannelStore.tvName,
                picker.dialog.slot);
        favorite.channelName = channel.label;
        favorite.favIndex = picker.dialog.slot;
        favorite.channelId = channel.channelId;
        new UpdateFavoriteTask(ChannelStore.instance.favoriteRepository, favorite).execute();
    }
}
