/*
 * Closes the dialog whose button was tapped. The RokuNotFoundRunnable passed to the constructor is
 * not kept.
 */
package app.remote;

import android.content.DialogInterface;

public class RokuNotFoundDismissListener implements DialogInterface.OnClickListener {
    public RokuNotFoundDismissListener(RokuNotFoundRunnable rokuNotFoundRunnable) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
