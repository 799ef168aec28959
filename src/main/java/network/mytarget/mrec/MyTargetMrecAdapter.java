/*
 * Loads an MREC as a network SDK view. load creates the view for the activity, initialises it with
 * the slot id and applies the custom params. It then attaches the relaying listener and starts
 * loading. The view is kept in a field so onDestroy can release it.
 */
package network.mytarget.mrec;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.my.target.ads.MyTargetView;

import app.mytarget.params.CustomParamsApplier;

public class MyTargetMrecAdapter extends UnifiedMrec {

    public MyTargetView targetView;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        UnifiedMrecParams params = (UnifiedMrecParams) adParams;
        CustomParamsApplier applier = (CustomParamsApplier) customParams;
        UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback) callback;

        targetView = new MyTargetView(activity);
        // init runs before the custom params, listener and load() so the view already has its slot
        // id when loading starts.
        targetView.init(applier.slotId, 1, false);
        applier.applyTo(targetView.getCustomParams());
        targetView.setListener(new MrecListenerAdapter(mrecCallback));
        targetView.load();
    }

    @Override
    public void onDestroy() {
        if (targetView != null) {
            targetView.destroy();
            // Cleared after destroy so a second onDestroy call does nothing.
            targetView = null;
        }
    }

}
