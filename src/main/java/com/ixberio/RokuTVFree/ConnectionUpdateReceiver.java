/*
 * Broadcast receiver that, on each delivery, looks up the active network through
 * ConnectivityManager and tests whether its transport is WiFi or cellular. From Android M (API 23)
 * it reads the NetworkCapabilities of getActiveNetwork(); below that it reads the legacy
 * NetworkInfo type. The checks produce no stored value, broadcast or return.
 */
package com.ixberio.RokuTVFree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class ConnectionUpdateReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork and NetworkCapabilities exist only from API 23, so older devices take
        // the NetworkInfo path.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            if(cm != null)
            {
                // getNetworkCapabilities returns null when there is no active network, which the
                // next check handles.
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());

                if( networkCapabilities != null && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                {

                    if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    }
                }
            }
        }
        else {
            if(cm != null) {
                // getActiveNetworkInfo returns null when no network is active.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if(activeNetwork != null)
                {
                    int type = activeNetwork.getType();
                    if (type != ConnectivityManager.TYPE_WIFI) {
                        int type2 = activeNetwork.getType();
                    }
                }
            }
        }
    }
}
