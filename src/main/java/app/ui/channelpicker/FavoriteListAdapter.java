/*
 * Binds the favourite slots shown in settings. Each bind first reads the connected device's info
 * and, for a device not reported as a TV, forces the shared inputMode back to 0. The mode then
 * picks the streaming branch, which shows a logo file named by channelId, or the antenna branch,
 * which shows a cycled tile colour. Rows are capped at eight.
 */
package app.ui.channelpicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;

import remote.net.StoredChannel;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the favourite slots in settings, numbered from 1. Rows are read from ChannelStore's
 * streamingFavorites or antennaFavorites; items only sets the row count.
 */
public class FavoriteListAdapter extends RecyclerView.Adapter {
    /**
     * Only its size is read, in getItemCount; row contents come from ChannelStore, so the list for
     * the current mode needs at least as many entries as there are rows, or get throws.
     */
    public List<StoredChannel> items;

    public class FavoriteHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public TextView indexText;
        public ImageView logo;

        public TextView nameText;
        public FavoriteHolder(View v) {
            super(v);

            indexText = (TextView) itemView.findViewById(R.id.favIndex);
            nameText = (TextView) itemView.findViewById(R.id.favChName);
            logo = (ImageView) itemView.findViewById(R.id.favChImage);
        }
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            System.out.println( "help");
        }
    }

    public FavoriteListAdapter(List<StoredChannel> items) {
        super();
        this.items = items;
    }

    /**
     * Caps the row count at eight: 10 items give 8 rows, and 5 items give 5.
     */
    public int getItemCount() {
        int size = this.items.size();
        return size > 8 ? 8 : size;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new FavoriteListAdapter.FavoriteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_settings_item, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        String isTv;
        // A device missing from deviceInfo is treated as not a TV.
        HashMap<String, String> tvDeviceData = (HashMap) ChannelStore.instance.deviceInfo.get(ChannelStore.deviceIp);
        if (tvDeviceData != null) {
            isTv = tvDeviceData.get("is-tv");
        } else {
            isTv = "false";
        }
        // Devices that are not TVs only have the regular channel list
        if (isTv.equals("false")) {
            // This writes the shared mode that ChannelPickAdapter and ChannelPickListener also
            // read, so it also fixes which list a later pick dialog uses.
            ChannelStore.instance.inputMode = 0;
        }
        FavoriteHolder favoriteHolder = (FavoriteHolder) holder;
        if (ChannelStore.instance.inputMode == 0) {
            StoredChannel channel = ChannelStore.instance.streamingFavorites.get(pos);
            favoriteHolder.nameText.setText(channel.channelName);
            favoriteHolder.indexText.setText(String.valueOf(pos + 1));
            // Clears a tile colour that a recycled holder may carry from the antenna branch.
            favoriteHolder.logo.setBackgroundColor(Color.TRANSPARENT);
            // The stored channelId doubles as the logo file name in "_ChannelDir". When no such file
            // exists, the image view is left unchanged.
            String  filename=channel.channelId;
            ContextWrapper cw = new ContextWrapper(ChannelStore.appContext);
            File directory = cw.getDir("_ChannelDir", Context.MODE_PRIVATE);
            File file = new File(directory, filename);
            Bitmap bitmap;
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                favoriteHolder.logo.setImageBitmap(bitmap);
                favoriteHolder.logo.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            return;
        }
        StoredChannel channel = ChannelStore.instance.antennaFavorites.get(pos);
        favoriteHolder.nameText.setText(channel.channelName);
        favoriteHolder.indexText.setText(String.valueOf(pos + 1));
        // The colour cycles by position, as in the pick dialog's antenna rows: with 3 colours, pos
        // 3 takes index 0. An empty tileColors list makes the modulo throw.
        favoriteHolder.logo.setBackgroundColor(Color.parseColor(ChannelStore.instance.tileColors.get(pos % ChannelStore.instance.tileColors.size())));
        // Clears a logo that a recycled holder may still show from the streaming branch.
        favoriteHolder.logo.setImageBitmap(null);
    }


}
