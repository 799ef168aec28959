package com.ixberio.RokuTVFree.ui.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;

import app.ui.channelpicker.FavoriteListAdapter;

/**
 * The favourites screen: the list of favourite slots. The channel picker refreshes
 * favoritesAdapter after a slot changes.
 */
public class SettingsFragment extends Fragment {

    public RecyclerView.Adapter favoritesAdapter;
    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        RecyclerView favoritesList = (RecyclerView) view.findViewById(R.id.favorites_list);
        favoritesList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        favoritesAdapter = new FavoriteListAdapter(ChannelStore.instance.products);
        favoritesList.setAdapter(favoritesAdapter);
        adView = view.findViewById(R.id.ad_view_settings_google);
        return view;
    }
}
