/*
 * Sends "Play" through the shared ChannelStore instance; the owner argument is not stored.
 */
package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class PlayCommandRunnable implements Runnable {

    public PlayCommandRunnable(PlayClickListener owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Play");
    }
}
