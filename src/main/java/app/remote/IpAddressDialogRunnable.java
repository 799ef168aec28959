/*
 * Builds and shows a dialog asking for the TV's IP address in an editable text field. A do-nothing
 * listener fills the Connect slot when the dialog is built; once it is shown, that button's click
 * handler is replaced by IpConnectClickListener, which gets the field and the dialog.
 */
package app.remote;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class IpAddressDialogRunnable implements Runnable {
    public final RemoteFragment.IpPrompt ipPrompt;

    public IpAddressDialogRunnable(RemoteFragment.IpPrompt prompt) {
        this.ipPrompt = prompt;
    }

    @Override
    public void run() {
        RemoteFragment parent = this.ipPrompt.fragment;
        if (parent == null) {
            // throw null raises a NullPointerException, so a prompt without a fragment fails
            // before any dialog work.
            throw null;
        }
        // Any exception while building or showing the dialog is swallowed without logging.
        try {
            parent.dialogBuilder = new AlertDialog.Builder(parent.getActivity());
            parent.dialogBuilder.setTitle("Enter Roku TV IP Address");
            parent.dialogBuilder.setMessage("");
            EditText inputEditTxt = new EditText(parent.getActivity());
            inputEditTxt.setEnabled(true);
            inputEditTxt.setInputType(8192);
            // Applied after setInputType, so this raw type is what the keyboard is told, while the
            // key listener set by the earlier call stays.
            inputEditTxt.setRawInputType(3);
            parent.dialogBuilder.setView(inputEditTxt);
            AlertDialog.Builder builder = parent.dialogBuilder;
            NoOpDialogClickListener connectListener = new NoOpDialogClickListener(parent);
            builder.setPositiveButton("Connect", connectListener);
            parent.dialogBuilder.setNegativeButton("Cancel", null);
            AlertDialog dialog = parent.dialogBuilder.create();
            // A dialog fresh from create is not yet showing, so show always runs here, before the
            // positive button is fetched.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            // IpConnectClickListener gets the same EditText and dialog instance that were just
            // shown.
            // The positive button is rebound so the dialog is not dismissed automatically
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new IpConnectClickListener(parent, inputEditTxt, dialog));
        } catch (Exception e) {
        }
    }
}
