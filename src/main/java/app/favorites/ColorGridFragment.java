/*
 * Builds a grid of channel color tiles from ChannelStore.instance.tileColors and widens it to five
 * columns on screens at least 600 dp wide. It sets ChannelStore.instance.inputMode to 1 and sends
 * taps to GridItemClickListener, which launches the antenna channel at the same position. The tile
 * list and ChannelStore.instance.antennaChannels are therefore matched by index.
 */
package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;

import java.util.ArrayList;
import java.util.List;

public class ColorGridFragment extends Fragment {

    public ChannelColorAdapter colorAdapter;
    public GridView colorGrid;
    public List<String> colorValues;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View rootView = inflater
                .inflate(R.layout.fragment_second, container, false);

        colorGrid = rootView.findViewById(R.id.grid_color);

        // With a screenWidthDp of 720 the grid gets five columns; at 599 it keeps the column count
        // set in the layout.
        if(ChannelStore.screenWidthDp >=600)
            colorGrid.setNumColumns(5);

        colorValues = new ArrayList<>();

        colorValues.add("");
        colorValues.add("");
        colorValues.add("#FFEC33");
        colorValues.add("");
        colorValues.add("");
        colorValues.add("");
        colorValues.add("");
        colorValues.add("");
        colorValues.add("");
        colorValues.add("");

        // The adapter reads the shared tile list in ChannelStore, so the grid shows whatever that
        // list holds when the view is created.
        colorAdapter = new ChannelColorAdapter(getContext(),ChannelStore.instance.tileColors);
        colorGrid.setAdapter(colorAdapter);
        // Shared state in ChannelStore, set again each time this view is created.
        ChannelStore.instance.inputMode = 1;

        colorGrid.setOnItemClickListener(new GridItemClickListener(ColorGridFragment.this));

        return rootView;
    }
}
