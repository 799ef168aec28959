/*
 * Handles the power button. After a vibration, a device IP of one character or less shows the
 * not-found dialog instead. Otherwise PowerCommandRunnable refreshes device info in the
 * background, then runs the inner Runnable on the main thread. That Runnable reads
 * ChannelStore.powerMode and the stored is-tv entry to choose between PowerOff and Power, and
 * shows a status label that HidePoweringOffRunnable or HidePoweringOnRunnable hides three seconds
 * later.
 */
package app.remote;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import java.util.HashMap;

public class PowerClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;

    public PowerClickListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);
        // throw null raises a NullPointerException after the vibration when no store instance
        // exists.
        if (ChannelStore.instance == null) {
            throw null;
        }
        // An IP of zero or one character counts as no device; for example "" has length 0 and
        // leads to the not-found dialog.
        boolean connected = ChannelStore.deviceIp.length() > 1;
        if (!connected) {
            if (this.fragment == null) {
                throw null;
            }
            // Shown from the main looper 50 ms later, and no background fetch is started.
            new Handler(Looper.getMainLooper()).postDelayed(new RokuNotFoundRunnable(this.fragment), 50L);
            return;
        }
        // The fetch runs in the background; the command is chosen on the main thread once it has
        // ended, so powerMode is the one the fetch read.
        AsyncTask.execute(new PowerCommandRunnable(this, new Runnable() {
            @Override
            public void run() {
                try {
                    TextView statusView;
                    if (ChannelStore.powerMode.equalsIgnoreCase("PowerOn")) {
                        statusView = (TextView) fragment.getView().findViewById(R.id.powerStatusLb);
                        // Info is keyed by the current IP; a missing entry counts as "false", and
                        // only the exact lowercase "false" skips the PowerOff branch.
                        HashMap<String, String> deviceInfo = (HashMap) ChannelStore.instance.deviceInfo.get(ChannelStore.deviceIp);
                        // Devices reporting themselves as TVs get an explicit PowerOff
                        if (!(deviceInfo != null ? deviceInfo.get("is-tv") : "false").equals("false")) {
                            statusView.setText("Powering off");
                            ChannelStore.instance.sendCommand("PowerOff");
                            statusView.setVisibility(View.VISIBLE);
                            // The label stays for 3000 ms, then HidePoweringOffRunnable hides it
                            // on the label's UI thread.
                            statusView.postDelayed(new HidePoweringOffRunnable(PowerClickListener.this, statusView), 3000L);
                        } else {
                            // A device not marked as a TV gets the single Power command and no
                            // status label.
                            ChannelStore.instance.sendCommand("Power");
                        }
                    } else {
                        // Any powerMode other than PowerOn, in any letter case, sends Power and
                        // then shows the Powering on label.
                        ChannelStore.instance.sendCommand("Power");
                        statusView = (TextView) fragment.getView().findViewById(R.id.powerStatusLb);
                        statusView.setText("Powering on");
                        statusView.setVisibility(View.VISIBLE);
                        statusView.postDelayed(new HidePoweringOnRunnable(PowerClickListener.this, statusView), 3000L);
                    }
                } catch (Exception ex) {
                    // Reached, for example, when the fragment has no view by the time this runs;
                    // the exception is only printed.
                    System.out.println(ex);
                }
            }
        }));
    }
}
