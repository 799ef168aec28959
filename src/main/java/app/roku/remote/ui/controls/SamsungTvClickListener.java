/*
 * Runs on a click of the Samsung TV button. It vibrates, then checks for the package through
 * RemoteFragment.isPackageInstalled. It starts the package manager's launch intent if the package
 * is installed, and otherwise an ACTION_VIEW intent.
 */
package app.roku.remote.ui.controls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

/**
 * The Samsung TV button: opens the Samsung remote app when it is installed, else its store page.
 */
public class SamsungTvClickListener implements View.OnClickListener {

    public final RemoteFragment fragment;

    public SamsungTvClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.vibrateMillis);

        String packageName = "com.ixberio.samirremote";
        if (RemoteFragment.isPackageInstalled(this.fragment, packageName)) {
            this.fragment.startActivity(this.fragment.getActivity().getPackageManager().getLaunchIntentForPackage(packageName));
        } else {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }
}
