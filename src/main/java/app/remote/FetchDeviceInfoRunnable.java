package app.remote;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * Passes the text unchanged to fetchDeviceInfo on whichever thread runs it.
 */
public class FetchDeviceInfoRunnable implements Runnable {
    public final RemoteFragment fragment;
    public final String text;

    public FetchDeviceInfoRunnable(RemoteFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        this.fragment.fetchDeviceInfo(this.text);
    }
}
