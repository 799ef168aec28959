/*
 * Shows a notice through the fragment's showToast that power and volume keys may not work on every
 * Roku player. The isTv flag fixed at construction decides whether the notice appears.
 */
package app.remote;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class ShowPowerWarningRunnable implements Runnable {
    public  final boolean isTv;

    public final RemoteFragment fragment;

    public ShowPowerWarningRunnable(RemoteFragment remoteFragment, boolean isTv) {
        this.fragment = remoteFragment;
        this.isTv = isTv;
    }

    @Override
    public void run() {
        // The toast appears only when isTv is false. Passing true does nothing.
        if (!this.isTv) {
            String toastText = "Power, Volume Controls may not available with all Roku Players";

            this.fragment.showToast(toastText);
        }
    }
}
