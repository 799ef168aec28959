/*
 * Builds the favourite-replacement dialog in its constructor: it inflates the layout, fills the
 * header from the channel name and a logo file, and wires a ChannelPickAdapter for the rows and a
 * ChannelPickListener for taps. The listener keeps a reference to the dialog, reading slot and
 * settings from it and dismissing it after a pick.
 */
package app.ui.channelpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.R;
import com.ixberio.RokuTVFree.ui.Settings.SettingsFragment;

import java.io.File;

import remote.net.RecyclerTouchListener;

/**
 * Lists channels that can replace the favourite in the given slot. The header shows the name and
 * stored image of the channel being replaced.
 */
public class ChannelPickDialog extends Dialog {
    public Context context;
    public RecyclerView channelList;
    /**
     * Index into the favourites list being replaced; ChannelPickListener and the save tasks read
     * it after a tap.
     */
    public int slot;
    public String channelName;
    public ImageView replacedImage;
    public TextView replacedName;
    public String imageFile;
    public SettingsFragment settings;

    public ChannelPickDialog(Context context, SettingsFragment settings, String channelName, String imageFile, int slot) {
        super(context);
        this.context = context;
        this.channelName = channelName;
        this.slot = slot;
        this.settings = settings;
        this.imageFile = imageFile;
        getWindow().getDecorView().setSystemUiVisibility(5894);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.dialog_fav_channel_list);
        setCanceledOnTouchOutside(true);
        this.channelList = (RecyclerView) findViewById(R.id.favPopupChannelsList);
        this.channelList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.replacedImage = (ImageView) findViewById(R.id.chImageTobeReplaced);
        this.replacedName = (TextView) findViewById(R.id.channelTobeReplaed);
        this.replacedName.setText("Replace " + this.channelName);
        // Logos are kept in a private directory of the application context, which
        // FavoriteListAdapter also reads; if imageFile is absent there, the header image keeps
        // whatever the layout gives it.
        ContextWrapper cw = new ContextWrapper(ChannelStore.appContext);
        File directory = cw.getDir("_ChannelDir", Context.MODE_PRIVATE);
        File file = new File(directory, this.imageFile);
        Bitmap bitmap;
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            this.replacedImage.setImageBitmap(bitmap);
        }
        ChannelPickAdapter favAdapter = new ChannelPickAdapter(this);
        this.channelList.setAdapter(favAdapter);
        this.channelList.addOnItemTouchListener(new RecyclerTouchListener(this.context, this.channelList, new ChannelPickListener(this)));
    }
}
