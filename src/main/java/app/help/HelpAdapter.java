/*
 * Feeds a list of HelpItem entries into a RecyclerView, with one help_item row per entry.
 * onCreateViewHolder inflates a row and wraps it in a HelpViewHolder, which finds the title,
 * description and image views once. onBindViewHolder then copies the item at the given position
 * into those views and turns the item's image name into a drawable id at run time.
 */
package app.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.RokuTVFree.R;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list itself, so later changes to it appear on the next
     * bind or notify call.
     */
    public List<HelpItem> items;
    public HelpAdapter(List<HelpItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_item, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder viewHolder = (HelpViewHolder) holder;
        HelpItem item = items.get(position);
        viewHolder.titleView.setText(item.title);
        viewHolder.descriptionView.setText(item.description);
        viewHolder.imageName = item.image;
        // Look up the drawable by the item's image name
        String imgPath = "@drawable/" + viewHolder.imageName;
        // getIdentifier resolves the name against this app's package. It returns 0 when no
        // drawable has that name, for example when an item's image name is misspelled.
        int imgId = viewHolder.itemView.getContext().getResources().getIdentifier(imgPath, null, viewHolder.itemView.getContext().getPackageName());
        viewHolder.imageView.setImageResource(imgId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HelpViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the image name from the last bind, which is used to build the lookup path.
         */
        public String imageName;
        public TextView titleView;
        public TextView descriptionView;
        public ImageView imageView;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.helpTitle);
            descriptionView = itemView.findViewById(R.id.helpDescription);
            imageView = itemView.findViewById(R.id.helpImage);
        }
    }
}
