/*
 * Reports a bad device address in two ways. It posts ShowIpErrorRunnable to the main looper to
 * update the fragment's labels, then builds an alert with an OK button and shows it. The builder
 * is stored in the fragment's dialogBuilder field, replacing any earlier one.
 */
package app.remote;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class IpErrorDialogRunnable implements Runnable {

    public final RemoteFragment fragment;

    public IpErrorDialogRunnable(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new ShowIpErrorRunnable(this.fragment));

        // Show Error
        this.fragment.dialogBuilder =  new AlertDialog.Builder(this.fragment.getActivity());
        AlertDialog.Builder builder = this.fragment.dialogBuilder;
        builder.setTitle("Invalid Roku TV IP Address.");
        builder.setMessage("Enter Correct IP Address & Try Again");

        DismissDialogListener dismissListener = new DismissDialogListener(this);
        builder.setPositiveButton("OK", dismissListener);
        Dialog dialog = this.fragment.dialogBuilder.create();

        // create() returns a new dialog that is not yet showing, so this check passes on every
        // run.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
