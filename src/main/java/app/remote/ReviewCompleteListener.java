package app.remote;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import d.h.b.e.a.g.a;

/**
 * The callback body is empty, so delivering a result here has no effect.
 */
public class ReviewCompleteListener implements a<Void> {
    public ReviewCompleteListener(RemoteFragment remoteFragment) {
    }

    @Override
    public void a(d.h.b.e.a.g.r<Void> task) {

    }
}
