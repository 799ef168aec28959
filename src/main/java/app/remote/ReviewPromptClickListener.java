package app.remote;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import d.h.b.e.a.e.a;

import java.util.concurrent.Executor;

public class ReviewPromptClickListener implements View.OnClickListener {

    public final RemoteFragment fragment;

    public ReviewPromptClickListener(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    /**
     * Sends "Home" first. The review request below starts only after enough app usage and once a
     * device IP is stored.
     */
    @Override
    public void onClick(View view) {
        this.fragment.vibrator.vibrate(this.fragment.pageSize);

        try {

            AsyncTask.execute(new HomeCommandRunnable(this));

        } catch (Exception e) {
            System.out.println(e);
        }

        // AppUsage must be at least 6; a missing key counts as 0. getActivity() is dereferenced,
        // so the fragment must be attached.
        if((this.fragment.getActivity().getApplicationContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE)).getInt("AppUsage", 0)>5) {
            // An IP of length 0 or 1 skips the review request.
            if (ChannelStore.deviceIp.length() > 1) {
                Context context = this.fragment.getContext();

                // Create instance of the ReviewManager
                PlayCoreDialogWrapperActivity.a(context);
                Context appContext = context.getApplicationContext();
                // Uses the application context, falling back to the fragment's context when it is
                // null.
                Context reviewContext = appContext != null ? appContext : context;
                a manager = new a(new d.h.b.e.a.e.f_2(reviewContext));

                //Request for review flow
                d.h.b.e.a.e.f_2 reviewService = manager.a;
                d.h.b.e.a.e.f_2.c.a(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
                d.h.b.e.a.g.n requestSource = new d.h.b.e.a.g.n<>();
                reviewService.a.a(new d.h.b.e.a.e.c_2(reviewService, requestSource, requestSource));
                d.h.b.e.a.g.r request = requestSource.a;

                // Let the fragment handle the finished review request
                d.h.b.e.a.g.a listener = task -> this.fragment.launchReviewFlow(manager, task);
                Executor executor = d.h.b.e.a.g.e_2.a;
                request.b.a(new d.h.b.e.a.g.g_2(executor, listener));
                request.a();
            }
        }
    }
}
