/*
 * Lists antenna channels by name, each row with a colour swatch taken from a supplied list of
 * colour strings. Row count, items and titles all come from the shared antenna channel list, and
 * the colour list only supplies swatches.
 */
package app.favorites;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;

import java.util.List;

public class ChannelColorAdapter extends BaseAdapter {
    /**
     * Colour strings in a form Color.parseColor accepts. Rows cycle through them by index.
     */
    public List<String> colors;
    public Context context;

    public ChannelColorAdapter(Context context, List<String> list) {
        this.context = context;
        this.colors = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // The row count comes from antennaChannels, not from colors. Colors therefore repeat.
        return ChannelStore.instance.antennaChannels.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return ChannelStore.instance.antennaChannels.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view is ignored.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_color_list, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.ivTitle);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_image);
        textView.setText(ChannelStore.instance.antennaChannels.get(i).channelName);
        // With 3 colours, row 4 uses colors.get(4 % 3), which is colors.get(1). An empty list
        // divides by zero and throws, and an unparseable string makes parseColor throw.
        imageView.setBackgroundColor(Color.parseColor(this.colors.get(i % this.colors.size())));
        return inflate;
    }
}
