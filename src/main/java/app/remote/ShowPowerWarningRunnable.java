package app.remote;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class ShowPowerWarningRunnable implements Runnable {
    public  final boolean showWarning;

    public final RemoteFragment fragment;

    public ShowPowerWarningRunnable(RemoteFragment remoteFragment, boolean showPowerWarning) {
        this.fragment = remoteFragment;
        this.showWarning = showPowerWarning;
    }

    @Override
    public void run() {
        // The toast appears only when showWarning is false. Passing true does nothing.
        if (!this.showWarning) {
            String toastText = "Power, Volume Controls may not available with all Roku Players";

            this.fragment.showToast(toastText);
        }
    }
}
