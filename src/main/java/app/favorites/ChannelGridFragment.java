/*
 * Shows the shared channel list as a grid of logos. Tapping a cell launches that channel through
 * the shared store. The column count is chosen from the screen width stored on the store before
 * the adapter is attached.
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

public class ChannelGridFragment extends Fragment {
    public ChannelImageAdapter adapter;
    public GridView gridView;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The returned view is the inflated layout. The grid is found inside it, so the layout
        // must contain rv_imageList.
        View inflate = layoutInflater.inflate(R.layout.fragment_first, viewGroup, false);
        this.gridView = (GridView) inflate.findViewById(R.id.rv_imageList);
        // At a screenWidthDp of 600 or more the grid uses 5 columns. Otherwise the layout's column
        // count stays.
        if (ChannelStore.screenWidthDp >= 600.0f) {
            this.gridView.setNumColumns(5);
        }
        // The adapter reads the store's channel list each time it is asked, so the grid shows the
        // list as it is when cells are drawn.
        this.adapter = new ChannelImageAdapter(getContext());
        this.gridView.setAdapter(this.adapter);
        // Clicks hand the position to the listener, which looks up the channel at that same index
        // in the store.
        this.gridView.setOnItemClickListener(new ChannelItemClickListener(this));
        return inflate;
    }
}
