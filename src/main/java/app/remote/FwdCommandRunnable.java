package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

/**
 * Runs on a background thread, scheduled by RemoteSendClickListener.
 */
public class FwdCommandRunnable implements Runnable {

    public FwdCommandRunnable(RemoteSendClickListener owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Fwd");
    }
}
