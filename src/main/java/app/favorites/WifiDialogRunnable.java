package app.favorites;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.MainActivity;

public class WifiDialogRunnable implements Runnable {
    public final MainActivity activity;
    public final Context context;

    public WifiDialogRunnable(MainActivity mainActivity, Context context2) {
        this.activity = mainActivity;
        this.context = context2;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        Context context = this.context;
        try {
            activity.dialogBuilder = new c.b.k.l.a(context);
            // The message depends on whether wifiStatus equals "ON", ignoring case. A null
            // wifiStatus throws and ends in the toast.
            if (ChannelStore.wifiStatus.equalsIgnoreCase("ON")) {
                activity.dialogBuilder.a.f = " Phone did not find Roku on your WiFi";
            } else {
                activity.dialogBuilder.a.f = " Please Connect Phone to WiFi";
            }
            c.b.k.l.a builder = activity.dialogBuilder;
            DismissClickListener listener = new DismissClickListener(activity);
            c.b.k.i_2 params = builder.a;
            params.i = "OK";
            params.j = listener;
            Dialog dialog = activity.dialogBuilder.a();
            // The dialog is built fresh above, so show() runs once per run.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            Toast.makeText(ChannelStore.appContext, "Please Connect to WiFi", Toast.LENGTH_LONG).show();
        }
    }
}
