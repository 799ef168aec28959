/*
 * Closes the dialog whose button was tapped. The IpErrorDialogRunnable passed to the constructor
 * is not kept.
 */
package app.remote;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(IpErrorDialogRunnable ipErrorDialogRunnable) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

    }
}
