/*
 * Shows two tappable help lists and, in the free tier, a banner ad. onCreateView picks a layout by
 * Licensing.defaultTier, then onViewCreated binds two RecyclerViews to HelpAdapters over the field
 * lists, refills those lists, may load an ad, and attaches touch listeners that turn a row
 * position into an action. The fourth support row opens an email chooser through
 * sendFeedbackEmail, and the rows of the second list open a store listing.
 */
package com.ixberio.RokuTVFree.ui.Help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.Licensing;
import app.help.HelpAdListener;
import app.help.HelpAdapter;
import app.help.HelpItem;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import remote.net.RecyclerTouchListener;
import d.h.a.c.h.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment shows general help information and links to other remote apps
 */

public class HelpFragment extends Fragment {

    /**
     * Rows for the support list, refilled in onViewCreated; row position 3 is the feedback entry,
     * so the order of the adds matters.
     */
    public List<HelpItem> supportItems = new ArrayList<>();
    /**
     * Rows for the second list; position 1 picks the second store listing and every other position
     * the first.
     */
    public List<HelpItem> remoteAppItems = new ArrayList<>();
    public RecyclerView supportRecycler;
    public RecyclerView remoteAppsRecycler;
    public HelpAdapter supportAdapter;
    public HelpAdapter remoteAppsAdapter;
    /**
     * Assigned only when the tier is FREE and ads are not hidden; otherwise it stays null.
     */
    public AdView adView;


    public HelpFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // FREE and any tier other than AMZNFREE inflate the same layout; only AMZNFREE gets its
        // own.
        if (Licensing.defaultTier== Licensing.Tier.FREE) {
            return inflater.inflate(R.layout.fragment_help, container, false);
        } else if (Licensing.defaultTier== Licensing.Tier.AMZNFREE) {

            return inflater.inflate(R.layout.fragment_help_amzn, container, false);

        } else {
            return inflater.inflate(R.layout.fragment_help, container, false);
        }

    }

    @Override
    public void onDestroy() {
        // Both branches call super.onDestroy, so teardown is the same in every tier.
        if (Licensing.defaultTier != Licensing.Tier.FREE) super.onDestroy();
        else super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        supportRecycler = (RecyclerView) view.findViewById(R.id.help_recycler_view);
        supportAdapter = new HelpAdapter(supportItems);

        remoteAppsRecycler = (RecyclerView) view.findViewById(R.id.help_recycler_view2);
        remoteAppsAdapter = new HelpAdapter(remoteAppItems);

        // Each RecyclerView gets its own LayoutManager, because one instance cannot be attached to
        // two RecyclerViews.
        LinearLayoutManager supportLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        supportRecycler.setLayoutManager(supportLayoutManager);
        supportRecycler.setAdapter(supportAdapter);

        LinearLayoutManager remoteAppsLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        remoteAppsRecycler.setLayoutManager(remoteAppsLayoutManager);
        remoteAppsRecycler.setAdapter(remoteAppsAdapter);

        // The item lists are fields and outlive the view: they are emptied before the six items are
        // added, so a recreated view lists each item once.
        supportItems.clear();
        remoteAppItems.clear();
        supportItems.add(new HelpItem("wifi", "Roku & Phone Connectivity", "Make sure both Phone & Roku are connected to same WiFi. App will not work in Cellular & VPN Internet connection. Make sure your Android device & Roku are getting good WiFi signal."));
        supportItems.add(new HelpItem("tv_5", "Roku TV Selection", "App remembers last connected Roku & reconnects. Tap on TV to scan new Roku's and switch to desired Roku. If scan is not listing Roku's, please rescan again after 10 seconds"));
        supportItems.add(new HelpItem("heart", "Streaming & Antenna Channels ", "All available channels both Antenna and Streaming will be displayed in Channel View."));
        supportItems.add(new HelpItem("help", "Support", "Contact support@remote-app.example for any issues or feedback in using App."));
        remoteAppItems.add(new HelpItem("ic_launcher_sam", "Samsung Smart TV Remote Controller: iSamSmart", "Control your samsung tv by using your android smartphone. Tap here to download from playstore."));
        remoteAppItems.add(new HelpItem("ic_launcher_vizio", "Vizio TV Remote Controller: iVizIR", " Control your samsung tv by using infrared enabled android smartphone. Tap here to download from playstore."));
        // The adapters were built before the rows were added, so they are told to redraw once the
        // lists are filled.
        supportAdapter.notifyDataSetChanged();
        remoteAppsAdapter.notifyDataSetChanged();

        // An ad is requested only in the FREE tier with adsHidden false; the AMZNFREE branch loads
        // nothing.
        if (Licensing.defaultTier == Licensing.Tier.FREE) {
            // Create an ad request.
            if (!ChannelStore.adsHidden) {
                adView = view.findViewById(R.id.ad_view_help_google);
                // The request carries one extras bundle per mediation adapter: a privacy icon size
                // of 15 for MoPub, and the bundle built just below for Facebook.
                Bundle extras = new MoPubAdapter.BundleBuilder()
                        .setPrivacyIconSize(15)
                        .build();


                g_2 extrasBuilder = new g_2();
                g_2.a = false;
                Bundle facebookExtras = extrasBuilder.a();


                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(MoPubAdapter.class, extras)
                        .addNetworkExtrasBundle(FacebookAdapter.class, facebookExtras)
                        .build();
                adView.loadAd(adRequest);
                // Set an AdListener on the AdView to respond to events.
                adView.setAdListener(new HelpAdListener(this));
            }

        } else if (Licensing.defaultTier == Licensing.Tier.AMZNFREE) {
            if (!ChannelStore.adsHidden) {

            }


        }

        supportRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), supportRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Position 3 is the fourth support row, the last one added; changing the order of
                // the adds would change which tap sends the email.
                if (position==3) sendFeedbackEmail(HelpFragment.this);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        remoteAppsRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), remoteAppsRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String packageName = "";
                // Position 0, and any other value, falls through to the first package, so only the
                // second row opens the other listing.
                if (position == 1) {
                    packageName = "com.example.vizirremote";
                } else {
                    packageName = "com.example.samirremote";
                }

                // The market scheme opens the store app; when no activity handles it, the same id
                // is opened as a web listing URL instead, and a failure there is not caught.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Uses the given fragment both to start the chooser and, on failure, to reach the application
     * context for the toast, so the fragment must still be attached to an activity.
     */
    public static void sendFeedbackEmail(HelpFragment fragment) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The rfc822 type limits the chooser to apps that handle mail messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@remote-app.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,  "iRoku Android App Feedback");
        // The body is prefilled with the Android release and the device model, for example "Device
        // Info : Android OS - 13, Device Model - " followed by the model string.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Device Info : Android OS - "+ Build.VERSION.RELEASE+ ", Device Model - "+ Build.MODEL);
        try {
            // The chooser makes the user pick an app; an ActivityNotFoundException means nothing
            // can handle the intent, and a short toast reports it.
            fragment.startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(fragment.getActivity().getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
