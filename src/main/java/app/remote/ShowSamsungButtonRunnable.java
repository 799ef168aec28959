/*
 * Makes the fragment's samsungTvButton visible. As a Runnable, it can be posted to the main
 * thread, where view changes belong.
 */
package app.remote;

import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

public class ShowSamsungButtonRunnable implements Runnable {

    public final RemoteFragment fragment;

    public ShowSamsungButtonRunnable(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void run() {
        this.fragment.samsungTvButton.setVisibility(View.VISIBLE);
    }
}
