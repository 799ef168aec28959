package app.remote;

import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * Each run builds a new builder and stores it on the fragment, replacing any earlier one.
 */
public class IpAddressDialogRunnable implements Runnable {
    public final RemoteFragment.IpPrompt ipPrompt;

    public IpAddressDialogRunnable(RemoteFragment.IpPrompt prompt) {
        this.ipPrompt = prompt;
    }

    @Override
    public void run() {
        RemoteFragment parent = this.ipPrompt.fragment;
        // A NullPointerException raised here is outside the try, so it reaches whatever runs this
        // task.
        if (parent == null) {
            throw null;
        }
        try {
            parent.dialogBuilder = new c.b.k.l.a(parent.getActivity());
            parent.dialogBuilder.a.f = "Enter Roku TV IP Address";
            parent.dialogBuilder.a.h = "";
            EditText inputEditTxt = new EditText(parent.getActivity());
            inputEditTxt.setEnabled(true);
            inputEditTxt.setInputType(8192);
            inputEditTxt.setRawInputType(3);
            c.b.k.i_2 params = parent.dialogBuilder.a;
            params.w = inputEditTxt;
            params.v = 0;
            params.x = false;
            c.b.k.l.a builder = parent.dialogBuilder;
            // This listener is only a placeholder; the real handler is attached after the dialog
            // is shown.
            NoOpDialogClickListener connectListener = new NoOpDialogClickListener(parent);
            c.b.k.i_2 connectParams = builder.a;
            connectParams.i = "Connect";
            connectParams.j = connectListener;
            c.b.k.i_2 cancelParams = parent.dialogBuilder.a;
            cancelParams.k = "Cancel";
            cancelParams.l = null;
            c.b.k.l dialog = parent.dialogBuilder.a();
            if (!dialog.isShowing()) {
                dialog.show();
            }
            // IpConnectClickListener gets the same EditText and dialog instance that were just
            // shown.
            AlertController alertController = dialog.c_4;
            if (alertController == null) {
                throw null;
            }
            // The positive button is rebound so the dialog is not dismissed automatically
            alertController.o.setOnClickListener(new IpConnectClickListener(parent, inputEditTxt, dialog));
        } catch (Exception e) {
        }
    }
}
