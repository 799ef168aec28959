package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

/**
 * Runs on a background thread, scheduled by BackClickListener.
 */
public class BackCommandRunnable implements Runnable {

    public BackCommandRunnable(BackClickListener owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Back");
    }
}
