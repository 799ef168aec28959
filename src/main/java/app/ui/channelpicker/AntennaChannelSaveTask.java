/*
 * Persists an antenna pick off the UI thread: it loads the stored favourite for the dialog's slot,
 * copies in the chosen entry's name and id, and passes it to UpdateFavoriteTask.
 */
package app.ui.channelpicker;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import app.favorites.FavoriteChannel;
import app.favorites.UpdateFavoriteTask;
import remote.net.ChannelItem;

public class AntennaChannelSaveTask implements Runnable {

    public final ChannelPickListener picker;
    public final ChannelItem entry;

    public AntennaChannelSaveTask(ChannelPickListener picker, ChannelItem entry) {
        this.picker = picker;
        this.entry = entry;
    }

    @Override
    public void run() {

        String tvName;
        // The suffix stores antenna favourites under a separate key from the regular ones, which
        // ChannelSaveTask stores under plain tvName.
        tvName = ChannelStore.tvName + "__Antenna";
        FavoriteChannel favorite = ChannelStore.instance.favoriteRepository.findFavorite(tvName, picker.dialog.slot);
        favorite.channelName = entry.channelName;
        favorite.favIndex = picker.dialog.slot;
        favorite.channelId = entry.channelId;
        new UpdateFavoriteTask(ChannelStore.instance.favoriteRepository, favorite).execute();
    }
}
