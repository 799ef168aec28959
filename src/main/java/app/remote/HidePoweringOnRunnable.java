/*
 * Hides the status label with View.GONE so it also gives up its layout space; PowerClickListener
 * posts it 3000 ms after showing "Powering on".
 */
package app.remote;

import android.view.View;
import android.widget.TextView;

public class HidePoweringOnRunnable implements Runnable {
    public final TextView statusView;

    public HidePoweringOnRunnable(PowerClickListener owner, TextView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void run() {
        this.statusView.setVisibility(View.GONE);
    }
}
