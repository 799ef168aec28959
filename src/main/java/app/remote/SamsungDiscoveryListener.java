/*
 * Implements d.l.a.v.a: each call of its callback a writes SamsungTVFound as true into the private
 * iRokuPref preferences through ChannelStore.appContext, then posts ShowSamsungButtonRunnable to
 * the main looper 250 ms later.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class SamsungDiscoveryListener implements d.l.a.v.a {
    public final RemoteFragment fragment;

    public SamsungDiscoveryListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Records SamsungTVFound as true whatever TV is passed; commit writes synchronously before
     * ShowSamsungButtonRunnable is scheduled 250 ms later.
     */
    @Override
    public void a(d.l.a.b0 tv) {
        SharedPreferences.Editor editor = ChannelStore.appContext.getSharedPreferences("iRokuPref", Context.MODE_PRIVATE).edit();
        editor.putBoolean("SamsungTVFound", true);
        editor.commit();
        // The check comes after the preference write, so the flag is stored even when fragment is
        // null and the NullPointerException follows.
        if (this.fragment == null) {
            throw null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ShowSamsungButtonRunnable(this.fragment), 250L);
    }
}
