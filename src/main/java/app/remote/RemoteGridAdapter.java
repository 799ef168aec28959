/*
 * Supplies the cells of the remote's channel grid. The constructor adds eight placeholder
 * RemoteGridItem entries and a ten-entry colour palette, and getCount follows that list, so the
 * grid has eight cells however many favourites exist. getView reads ChannelStore's inputMode and
 * favourites lists on every call. After those lists change, the grid updates only once
 * notifyDataSetChanged runs, as NotifyDataRunnable and WifiStateReceiver do.
 */
package app.remote;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;

import remote.net.StoredChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RemoteGridAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public Context context;
    public final List<RemoteGridItem> items = new ArrayList<>();
    public List<String> colors = new ArrayList<>();

    public RemoteGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // RemoteGridItem discards its text, so only the tv_off image id of each entry matters. The
        // repeated colour names have no effect.
        items.add(new RemoteGridItem("Red", R.drawable.tv_off));
        items.add(new RemoteGridItem("Magenta", R.drawable.tv_off));
        items.add(new RemoteGridItem("Dark Gray", R.drawable.tv_off));
        items.add(new RemoteGridItem("Gray", R.drawable.tv_off));
        items.add(new RemoteGridItem("Red", R.drawable.tv_off));
        items.add(new RemoteGridItem("Magenta", R.drawable.tv_off));
        items.add(new RemoteGridItem("Dark Gray", R.drawable.tv_off));
        items.add(new RemoteGridItem("Gray", R.drawable.tv_off));


       // "#52FF33" appears at indexes 1 and 5, so cells 1 and 5 share a background in antenna
       // mode.
       colors.add("#FF5733");
        colors.add("#52FF33");
        colors.add("#FFEC33");
        colors.add("#33FF5E");
        colors.add("#33FFE3");
        colors.add("#52FF33");
        colors.add("#C133FF");
        colors.add("#FF3380");
        colors.add("#123635");
        colors.add("#127D0A");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the drawable resource id, which is tv_off for all eight cells, so these ids do
        // not tell cells apart.
        return items.get(i).imageResId;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        ImageView picture;
        TextView nameView;

        // On the first inflate, each child view is stored as a tag keyed by its own id, so a
        // recycled cell skips findViewById.
        if (v == null) {
            v = inflater.inflate(R.layout.remotegrid, viewGroup, false);
            v.setTag(R.id.gridImage, v.findViewById(R.id.gridImage));
            v.setTag(R.id.gridTitle, v.findViewById(R.id.gridTitle));
        }

        picture = (ImageView) v.getTag(R.id.gridImage);
        nameView = (TextView) v.getTag(R.id.gridTitle);

        RemoteGridItem item = items.get(i);

        // When inputMode is 0, cells show stored channels with icons. Any other value shows
        // antennaFavorites names on coloured backgrounds.
        if(ChannelStore.instance.inputMode == 0){
            // Cells past the end of streamingFavorites are left as inflated or as they were last
            // bound.
            if (i < ChannelStore.instance.streamingFavorites.size()) {
                StoredChannel channel = ChannelStore.instance.streamingFavorites.get(i);
                String chanImageFileName = channel.channelId;
                ContextWrapper cw = new ContextWrapper(context);
                // getDir creates the app-private directory if it does not exist yet.
                File directory = cw.getDir("_ChannelDir", Context.MODE_PRIVATE);
                // The icon file is named after channel.channelId inside the private _ChannelDir
                // directory. A bitmap is decoded only if that file exists.
                File iconFile = new File(directory, chanImageFileName);
                if(iconFile.exists()){
                    // decodeFile returns null for a file it cannot decode, which leaves the cell's
                    // image empty.
                    Bitmap iconBitmap = BitmapFactory.decodeFile(iconFile.getAbsolutePath());
                    picture.setImageBitmap(iconBitmap);
                } else {
                    // A recycled cell would keep another channel's icon: the cell's own image instead
                    picture.setImageResource(item.imageResId);
                }

                // Clears any colour left by antenna mode when a cell is reused.
                picture.setBackgroundColor(Color.TRANSPARENT);
                nameView.setText(channel.channelName);
                // FIT_XY stretches the icon to fill the cell without keeping its aspect ratio.
                picture.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
        else{
            if (i < ChannelStore.instance.antennaFavorites.size()) {
                nameView.setText(ChannelStore.instance.antennaFavorites.get(i).channelName);
                // The palette repeats by position. For example, cell 3 gets colors.get(3 % 10) =
                // "#33FF5E". With the eight cells set up here, the last two entries are never
                // used.
                picture.setBackgroundColor(Color.parseColor(colors.get(i%colors.size())));
                // Removes any streaming icon so that only the coloured background shows.
                picture.setImageBitmap(null);
            }
        }

        return v;
    }
}
