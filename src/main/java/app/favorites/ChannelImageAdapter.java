/*
 * Supplies grid cells for the shared channel list, with each cell showing a channel's label and
 * logo bitmap. Count, items and cells all index into the same store list.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;

import remote.net.ChannelLogo;

public class ChannelImageAdapter extends BaseAdapter {
    public Context context;

    public ChannelImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is read live, so growing or shrinking the store list changes the grid only
        // once it asks again.
        return ChannelStore.instance.channels.size();
    }

    @Override
    public Object getItem(int i) {
        return ChannelStore.instance.channels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call, with no reuse of the recycled view.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_image_list, viewGroup, false);
        // If the list shrank after the grid took its count, an index past the end gets a blank
        // cell rather than an out-of-range error.
        if (i < ChannelStore.instance.channels.size()) {
            ChannelLogo channelLogo = ChannelStore.instance.channels.get(i);
            ((TextView) inflate.findViewById(R.id.ivTitle)).setText(channelLogo.label);
            ((ImageView) inflate.findViewById(R.id.iv_image)).setImageBitmap(channelLogo.logo);
        }
        return inflate;
    }
}
