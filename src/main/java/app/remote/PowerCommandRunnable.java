package app.remote;

import android.os.Handler;
import android.os.Looper;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

/**
 * Reads deviceIp when the task runs, not when it is constructed. Once the fetch has ended, however
 * it ended, then runs on the main thread.
 */
public class PowerCommandRunnable implements Runnable {
    public final PowerClickListener owner;
    public final Runnable then;

    public PowerCommandRunnable(PowerClickListener owner, Runnable then) {
        this.owner = owner;
        this.then = then;
    }

    @Override
    public void run() {
        try {
            this.owner.fragment.fetchDeviceInfo(ChannelStore.deviceIp);
        } finally {
            new Handler(Looper.getMainLooper()).post(this.then);
        }
    }
}
