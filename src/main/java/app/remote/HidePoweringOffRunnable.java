/*
 * Hides the status label with View.GONE so it also gives up its layout space; PowerClickListener
 * posts it 3000 ms after showing "Powering off".
 */
package app.remote;

import android.view.View;
import android.widget.TextView;

public class HidePoweringOffRunnable implements Runnable {
    public final TextView statusView;

    public HidePoweringOffRunnable(PowerClickListener owner, TextView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void run() {
        this.statusView.setVisibility(View.GONE);
    }
}
