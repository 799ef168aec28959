/*
 * Sends "Rev" through the shared ChannelStore instance; the owner argument is not stored.
 */
package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class RevCommandRunnable implements Runnable {

    public RevCommandRunnable(RevClickListener owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Rev");
    }
}
