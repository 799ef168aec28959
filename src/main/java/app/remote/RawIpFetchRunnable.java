package app.remote;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * Reaches the fragment through the handler and passes the text unchanged to fetchDeviceInfo.
 */
public class RawIpFetchRunnable implements Runnable {
    public final RemoteFragment.ChannelFetchHandler handler;
    public final String text;

    public RawIpFetchRunnable(RemoteFragment.ChannelFetchHandler handler, String text) {
        this.handler = handler;
        this.text = text;
    }

    @Override
    public void run() {
        this.handler.fragment.fetchDeviceInfo(this.text);
    }
}
