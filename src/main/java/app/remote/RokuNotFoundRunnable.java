package app.remote;

import android.app.Dialog;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * Posted to the main looper by PowerClickListener when no device IP is known, because it builds
 * and shows a dialog.
 */
public class RokuNotFoundRunnable implements Runnable {
    public final RemoteFragment fragment;

    public RokuNotFoundRunnable(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.updateWifiStatus();
        this.fragment.dialogBuilder = new c.b.k.l.a(this.fragment.getActivity());
        // "ON" matches in any letter case; every other powerOnState value, empty included, gets
        // the WiFi text.
        if (ChannelStore.powerOnState.equalsIgnoreCase("ON")) {
            this.fragment.dialogBuilder.a.f = " Phone did not find Roku on your WiFi";
        } else {
            this.fragment.dialogBuilder.a.f = " Please Connect Phone to WiFi";
        }
        c.b.k.l.a builder = this.fragment.dialogBuilder;
        DismissDialogListener2 okListener = new DismissDialogListener2(this);
        c.b.k.i_2 params = builder.a;
        params.i = "OK";
        params.j = okListener;
        Dialog createRequestRefreshDialog = this.fragment.dialogBuilder.a();
        if (!createRequestRefreshDialog.isShowing()) {
            createRequestRefreshDialog.show();
        }
    }
}
