package app.ui.channelpicker;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;

public class ChannelPickAdapter extends RecyclerView.Adapter {

    public final ChannelPickDialog dialog;

    public ChannelPickAdapter(ChannelPickDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The count comes from the list that inputMode selects for binding.
     */
    public int getItemCount() {
        return ChannelStore.instance.inputMode == 0 ? ChannelStore.instance.channels.size() : ChannelStore.instance.antennaChannels.size();
    }

    /**
     * Positions double as item ids.
     */
    public long getItemId(int i) {
        return i;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ChannelPickHolder(inflater.inflate(R.layout.fav_popup_item, parent, false));
    }

    /**
     * Binds from channels when inputMode is 0, otherwise from antennaChannels. The checkbox is ticked
     * when the entry's key equals the channelId of any stored favourite in the matching list.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ChannelPickHolder pickHolder = (ChannelPickHolder) holder;
        String channelId;
        int i;
        System.out.println("position " + pos);
        if (ChannelStore.instance.inputMode == 0) {
            channelId = ChannelStore.instance.channels.get(pos).channelId;
            pickHolder.name.setText(ChannelStore.instance.channels.get(pos).label);
            pickHolder.logo.setImageBitmap(ChannelStore.instance.channels.get(pos).logo);
            // Cleared first because a recycled holder keeps the previous row's tick.
            pickHolder.checkBox.setChecked(false);
            for (i = 0; i < ChannelStore.instance.streamingFavorites.size(); i++) {
                if (channelId.equals(ChannelStore.instance.streamingFavorites.get(i).channelId)) {
                    pickHolder.checkBox.setChecked(true);
                    return;
                }
            }
            return;
        }
        channelId = ChannelStore.instance.antennaChannels.get(pos).channelId;
        pickHolder.name.setText(ChannelStore.instance.antennaChannels.get(pos).channelName);
        // Antenna rows have no logo, so a colour is cycled from tileColors by position. For
        // example, with 4 colours, row 5 takes index 1. An empty tileColors list makes the
        // modulo throw.
        pickHolder.logo.setBackgroundColor(Color.parseColor(ChannelStore.instance.tileColors.get(pos % ChannelStore.instance.tileColors.size())));
        // Clears any bitmap left by a recycled regular-channel row.
        pickHolder.logo.setImageBitmap(null);
        pickHolder.checkBox.setChecked(false);
        for (i = 0; i < ChannelStore.instance.antennaFavorites.size(); i++) {
            if (channelId.equals(ChannelStore.instance.antennaFavorites.get(i).channelId)) {
                pickHolder.checkBox.setChecked(true);
                return;
            }
        }

    }

    public class ChannelPickHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView logo;
        public TextView name;

        public ChannelPickHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.popCheckBox);
            this.checkBox.setChecked(false);
            this.logo = itemView.findViewById(R.id.popFavChImage);
            this.name = itemView.findViewById(R.id.popFavChName);
        }
    }
}
