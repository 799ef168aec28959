/*
 * Sends the "Info" command through ChannelStore when run. The InfoClickListener passed in is not
 * used.
 */
package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class InfoCommandRunnable implements Runnable {
    public InfoCommandRunnable(InfoClickListener infoClickListener) {

    }

    @Override
    public void run() {
        ChannelStore.instance.sendCommand("Info");
    }
}
