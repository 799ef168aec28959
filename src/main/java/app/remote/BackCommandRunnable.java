package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

/**
 * Runs on a background thread, scheduled by RemoteSendClickListener1.
 */
public class BackCommandRunnable implements Runnable {

    public BackCommandRunnable(RemoteSendClickListener1 owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Back");
    }
}
