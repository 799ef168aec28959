package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

/**
 * Runs on a background thread, scheduled by ForwardClickListener.
 */
public class FwdCommandRunnable implements Runnable {

    public FwdCommandRunnable(ForwardClickListener owner) {
    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Fwd");
    }
}
