package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import java.util.HashSet;
import java.util.Set;

/**
 * "Connect" of the manual IP dialog. An invalid address leaves the dialog open; a valid one is
 * selected, saved with the raw addresses the select dialog lists, and its details are fetched
 * under a 10 s countdown, as for a raw address picked in the select dialog.
 */
public class IpConnectClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;
    public final EditText input;
    public final AlertDialog dialog;

    public IpConnectClickListener(RemoteFragment fragment, EditText input, AlertDialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String ip = this.input.getText().toString().trim();
        if (!Patterns.IP_ADDRESS.matcher(ip).matches()) {
            return;
        }
        ChannelStore.deviceIp = ip;
        this.fragment.saveRokuIp(ip);

        SharedPreferences prefs = this.fragment.getActivity().getApplicationContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE);
        Set<String> rawIps = new HashSet<>(prefs.getStringSet("RawRokuIps", new HashSet<String>()));
        rawIps.add(ip);
        prefs.edit().putStringSet("RawRokuIps", rawIps).commit();

        this.dialog.dismiss();
        this.fragment.startCountdown(10, false);
        AsyncTask.execute(new FetchDeviceInfoRunnable(this.fragment, ip));
    }
}
