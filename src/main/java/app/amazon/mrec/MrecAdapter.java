/*
 * Loads a 300x250 Amazon medium-rectangle ad for the Appodeal unified MREC API. load builds the
 * AdLayout and attaches an MrecListener that reports through the callback. It then requests the ad
 * with the targeting options. onDestroy destroys the layout and clears the field.
 */
package app.amazon.mrec;

import android.app.Activity;
import android.widget.FrameLayout;

import app.amazon.targeting.AmazonTargeting;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdSize;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;

public class MrecAdapter extends UnifiedMrec<AmazonTargeting> {

    public AdLayout layout;

    @Override
    public void load(Activity activity,
                     UnifiedMrecParams unifiedMrecParams,
                     AmazonTargeting targeting,
                     UnifiedMrecCallback callback) throws Exception {
        // Unlike the banner sizes in BannerAdapter, scaling is not turned off for this size.
        layout = new AdLayout(activity, AdSize.SIZE_300x250);
        layout.setListener(new MrecListener(layout, callback));
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        layout.loadAd(targeting.options);
    }

    @Override
    public void onDestroy() {
        if (layout != null) {
            layout.destroy();
            // Clearing the field makes a repeated onDestroy call do nothing.
            layout = null;
        }
    }
}
