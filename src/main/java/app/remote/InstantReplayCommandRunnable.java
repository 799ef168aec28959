/*
 * Sends "InstantReplay" through the shared ChannelStore instance; the owner argument is not
 * stored.
 */
package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class InstantReplayCommandRunnable implements Runnable {

    public InstantReplayCommandRunnable(InstantReplayClickListener owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("InstantReplay");
    }
}
