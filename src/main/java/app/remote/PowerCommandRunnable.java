package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

/**
 * Reads deviceIp when the task runs, not when it is constructed.
 */
public class PowerCommandRunnable implements Runnable {
    public final PowerClickListener owner;

    public PowerCommandRunnable(PowerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.fragment.fetchChannels(ChannelStore.deviceIp);
    }
}
