package app.remote;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * Passes the text unchanged to fetchChannels on whichever thread runs it.
 */
public class FetchChannelsRunnable implements Runnable {
    public final RemoteFragment fragment;
    public final String text;

    public FetchChannelsRunnable(RemoteFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        this.fragment.fetchChannels(this.text);
    }
}
