package com.ixberio.RokuTVFree.ui.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import java.util.List;
import java.util.Map;

import app.favorites.ChannelGridFragment;
import app.favorites.ColorGridFragment;
import app.favorites.Licensing;
import app.ui.channelpicker.AdLoadListener;
import app.ui.channelpicker.ChannelPickDialog;
import app.ui.channelpicker.FavoriteListAdapter;
import d.h.a.c.h.g_2;
import remote.net.RecyclerTouchListener;
import remote.net.StoredChannel;

/**
 * The favourites screen: the list of favourite slots. The channel picker refreshes
 * favoritesAdapter after a slot changes.
 * Two tabs, Streaming and (for a TV) Antenna TV, pick the list shown (inputMode 0 or 1, the
 * mode the list adapter and the picker read) and the grid of all channels of that kind below it
 * (ChannelGridFragment or ColorGridFragment, the "Channel View" the help screen names).
 */
public class SettingsFragment extends Fragment {

    public RecyclerView.Adapter favoritesAdapter;
    public AdView adView;
    public RecyclerView favoritesList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        favoritesList = (RecyclerView) view.findViewById(R.id.favorites_list);
        favoritesList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // A tap on a slot opens the picker for that slot of the shown list.
        favoritesList.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), favoritesList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<StoredChannel> list = ChannelStore.instance.inputMode == 0 ? ChannelStore.instance.streamingFavorites : ChannelStore.instance.antennaFavorites;
                new ChannelPickDialog(getContext(), SettingsFragment.this, list.get(position).channelName, list.get(position).channelId, position).show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        TabLayout tabs = view.findViewById(R.id.settingsTabLayout);
        // Antenna TV is offered only for a TV, as on the remote screen.
        Map<String, String> dataMap = ChannelStore.instance.deviceInfo.get(ChannelStore.deviceIp);
        boolean isTv = dataMap != null && "true".equals(dataMap.get("is-tv"));
        int mode = ChannelStore.instance.inputMode == 0 || !isTv ? 0 : 1;
        tabs.addTab(tabs.newTab().setText("Streaming"), mode == 0);
        if (isTv) {
            tabs.addTab(tabs.newTab().setText("Antenna TV"), mode == 1);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showChannels(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showChannels(mode);

        // Same banner request as the help screen: FREE tier only, and only while ads are not hidden.
        if (Licensing.defaultTier == Licensing.Tier.FREE && !ChannelStore.adsHidden) {
            adView = view.findViewById(R.id.ad_view_settings_google);
            Bundle extras = new MoPubAdapter.BundleBuilder()
                    .setPrivacyIconSize(15)
                    .build();
            g_2 extrasBuilder = new g_2();
            g_2.a = false;
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(MoPubAdapter.class, extras)
                    .addNetworkExtrasBundle(FacebookAdapter.class, extrasBuilder.a())
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdLoadListener(this));
        }
        return view;
    }

    /**
     * Position 0 shows the streaming favourites and ChannelGridFragment; 1 the antenna favourites
     * and ColorGridFragment.
     */
    public void showChannels(int position) {
        ChannelStore.instance.inputMode = position;
        favoritesAdapter = new FavoriteListAdapter(position == 0 ? ChannelStore.instance.streamingFavorites : ChannelStore.instance.antennaFavorites);
        favoritesList.setAdapter(favoritesAdapter);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.channel_grid_container, position == 0 ? new ChannelGridFragment() : new ColorGridFragment())
                .commit();
    }
}
