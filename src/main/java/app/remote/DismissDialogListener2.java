package app.remote;

import android.content.DialogInterface;

public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(RokuNotFoundRunnable rokuNotFoundRunnable) {
    }

    /**
     * Only dismisses the dialog; the button index is ignored.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
