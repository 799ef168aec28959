/*
 * Shows a dialog explaining why no device was found. The title is chosen from the shared wifi
 * state string, and an OK button dismisses the dialog. If building or showing the dialog throws, a
 * long toast appears in its place.
 */
package app.favorites;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.MainActivity;

public class WifiDialogRunnable implements Runnable {
    public final MainActivity activity;
    public final Context context;

    public WifiDialogRunnable(MainActivity mainActivity, Context context) {
        this.activity = mainActivity;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // The builder is stored on the activity, and each run replaces the one from the
            // previous run.
            activity.dialogBuilder = new AlertDialog.Builder(context);
            // The message depends on whether wifiState equals "ON", ignoring case. A null
            // wifiState throws and ends in the toast.
            if (ChannelStore.wifiState.equalsIgnoreCase("ON")) {
                activity.dialogBuilder.setTitle(" Phone did not find Roku on your WiFi");
            } else {
                activity.dialogBuilder.setTitle(" Please Connect Phone to WiFi");
            }
            // The listener only dismisses the dialog. The activity passed to it is stored and
            // never read.
            DismissClickListener listener = new DismissClickListener(activity);
            activity.dialogBuilder.setPositiveButton("OK", listener);
            // create() builds a new dialog on every run, so earlier dialogs are not reused.
            Dialog dialog = activity.dialogBuilder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            // Any exception ends here, including a null wifi state or a failure to show the
            // dialog. The toast uses the store's application context rather than the local one.
            Toast.makeText(ChannelStore.appContext, "Please Connect to WiFi", Toast.LENGTH_LONG).show();
        }
    }
}
