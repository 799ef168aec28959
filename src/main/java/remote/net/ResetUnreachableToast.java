/*
 * Posted to the main thread when a command cannot connect. It sets ChannelStore.deviceIp to the
 * empty string, then shows a long toast saying the device is not reachable.
 */
package remote.net;

import android.widget.Toast;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class ResetUnreachableToast implements Runnable {

    public ResetUnreachableToast(SendCommandTask task){

    }
    @Override
    public void run() {
        ChannelStore.deviceIp = "";
        Toast.makeText(ChannelStore.appContext,"WiFi Connection Issues.\n Roku is not reachable.",Toast.LENGTH_LONG).show();
    }
}
