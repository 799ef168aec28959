/*
 * Reacts to broadcasts by their action string. "WiFiOn" and "WiFiOff" both make the fragment
 * refresh its WiFi status display, and any other action makes the channel grid adapter redraw.
 * Which actions arrive depends on the filter used when the receiver is registered.
 */
package app.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class WifiStateReceiver extends BroadcastReceiver {

    public final RemoteFragment fragment;

    public WifiStateReceiver(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("WiFiOn")){
            this.fragment.updateWifiStatus();
        }else if(intent.getAction().equals("WiFiOff")){
            this.fragment.updateWifiStatus();
        } else{
            this.fragment.channelAdapter.notifyDataSetChanged();
        }
    }
}
