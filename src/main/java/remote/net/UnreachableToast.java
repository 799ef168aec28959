/*
 * Shows a long toast saying the device is not reachable after a command timed out. Unlike
 * ResetUnreachableToast it leaves ChannelStore.deviceIp as it is. It must run on the main thread.
 */
package remote.net;

import android.widget.Toast;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class UnreachableToast implements Runnable {

    public UnreachableToast(SendCommandTask task){

    }
    @Override
    public void run() {
        Toast.makeText(ChannelStore.appContext,"WiFi Connection Issues.\n Roku is not reachable.",Toast.LENGTH_LONG).show();
    }
}
