/*
 * Updates the remote screen after a bad device address. The name label shows the current
 * ChannelStore.deviceIp, the status label reads "Roku IP Address Error", and the scan animation
 * stops. IpErrorDialogRunnable posts it to the main looper.
 */
package app.remote;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class ShowIpErrorRunnable implements Runnable {

    public final RemoteFragment fragment;

    public ShowIpErrorRunnable(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void run() {
        this.fragment.rokuNameText.setText(ChannelStore.deviceIp);

        this.fragment.wifiStatusText.setText("Roku IP Address Error");
        this.fragment.stopScanAnimation();
    }
}
