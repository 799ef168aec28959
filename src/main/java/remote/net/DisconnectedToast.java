/*
 * Shows a long toast telling the user the device is disconnected. It ignores the store it is given
 * and must run on a thread with a Looper, such as the main thread.
 */
package remote.net;

import android.widget.Toast;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class DisconnectedToast implements Runnable {

    public DisconnectedToast(ChannelStore store){

    }
    @Override
    public void run() {
        Toast.makeText(ChannelStore.appContext,"Roku is Disconnected\n Connect WiFi & Scan your WiFi.",Toast.LENGTH_LONG).show();
    }
}
