/* Stand-in for the myTarget SDK (not served): banner/MREC view. Only the members the adapters call.
   Plain: no network. load reports onLoad on the main looper, or onNoAd for a slot id <= 0 or a view
   never given a slot by init; a click on the view reports onClick. */
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.common.CustomParams;

public class MyTargetView extends View {

    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(String reason, MyTargetView view);

        void onShow(MyTargetView view);

        void onClick(MyTargetView view);
    }

    private final CustomParams customParams = new CustomParams();
    private MyTargetViewListener listener;
    private int slotId;

    public MyTargetView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(MyTargetView.this);
                }
            }
        });
    }

    /** adSize: 0 = 320x50, 1 = 300x250, 2 = 728x90; the stand-in draws nothing, so only the slot counts. */
    public void init(int slotId, int adSize, boolean refreshAd) {
        this.slotId = slotId;
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (slotId <= 0) {
                    listener.onNoAd("No ad", MyTargetView.this);
                } else {
                    listener.onLoad(MyTargetView.this);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
