/*
 * A completion callback for a Void task. Both the constructor and onComplete have empty bodies, so
 * attaching it has no effect.
 */
package app.remote;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ReviewCompleteListener implements OnCompleteListener<Void> {
    public ReviewCompleteListener(RemoteFragment remoteFragment) {
    }

    @Override
    public void onComplete(Task<Void> task) {

    }
}
