/*
 * Ignores every click; IpAddressDialogRunnable uses it only to create the Connect button, then
 * replaces that button's handler.
 */
package app.remote;

import android.content.DialogInterface;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public NoOpDialogClickListener(RemoteFragment remoteFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
