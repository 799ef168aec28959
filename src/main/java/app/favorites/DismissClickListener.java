/*
 * Closes the dialog whose button was pressed.
 */
package app.favorites;

import android.content.DialogInterface;

import com.ixberio.RokuTVFree.MainActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DismissClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
