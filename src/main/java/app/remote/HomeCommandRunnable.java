/*
 * Sends the "Home" command through ChannelStore when run. ReviewPromptClickListener queues it on a
 * background thread. The constructor argument is ignored.
 */
package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class HomeCommandRunnable implements Runnable {
    public HomeCommandRunnable(ReviewPromptClickListener reviewPromptClickListener) {

    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Home");
    }
}
