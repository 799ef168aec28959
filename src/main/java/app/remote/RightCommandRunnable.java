/*
 * Sends "Right" through the shared ChannelStore instance on whichever thread runs it; the owner
 * argument is not stored.
 */
package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class RightCommandRunnable implements Runnable {

    public RightCommandRunnable(RightClickListener owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Right");
    }
}
