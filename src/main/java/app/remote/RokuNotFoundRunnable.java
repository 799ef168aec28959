/*
 * Builds and shows an alert, with a single OK button, saying no Roku was found; PowerClickListener
 * posts it to the main looper. The WiFi status is refreshed first, then ChannelStore.wifiState
 * picks the title.
 */
package app.remote;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class RokuNotFoundRunnable implements Runnable {
    public final RemoteFragment fragment;

    public RokuNotFoundRunnable(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.updateWifiStatus();
        // Replaces the fragment's shared dialogBuilder, the same field IpAddressDialogRunnable
        // writes.
        this.fragment.dialogBuilder = new AlertDialog.Builder(this.fragment.getActivity());
        // "ON" matches in any letter case; every other wifiState value, empty included, gets
        // the WiFi text.
        if (ChannelStore.wifiState.equalsIgnoreCase("ON")) {
            this.fragment.dialogBuilder.setTitle(" Phone did not find Roku on your WiFi");
        } else {
            this.fragment.dialogBuilder.setTitle(" Please Connect Phone to WiFi");
        }
        RokuNotFoundDismissListener okListener = new RokuNotFoundDismissListener(this);
        this.fragment.dialogBuilder.setPositiveButton("OK", okListener);
        Dialog dialog = this.fragment.dialogBuilder.create();
        // A dialog fresh from create is not yet showing, so show always runs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
