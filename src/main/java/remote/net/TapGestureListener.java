package remote.net;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Maps single taps and long presses on a RecyclerView to the ClickListener, passing the item view
 * under the touch point and its adapter position. The RecyclerTouchListener argument is not kept.
 */
public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView list;
    public final RecyclerTouchListener.ClickListener listener;

    public TapGestureListener(RecyclerTouchListener touchListener,RecyclerView list,RecyclerTouchListener.ClickListener clickListener){
        this.list = list;
        this.listener = clickListener;
    }
    @Override
    public void onLongPress(MotionEvent e) {
        View child = list.findChildViewUnder(e.getX(),e.getY());
        // getChildAdapterPosition gives the item's position in the adapter, which can differ from
        // its index among the visible child views.
        listener.onItemLongClick(child, list.getChildAdapterPosition(child));
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View child = list.findChildViewUnder(e.getX(),e.getY());
        listener.onItemClick(child, list.getChildAdapterPosition(child));

        // Returning true marks the tap as consumed, which makes RecyclerTouchListener intercept
        // the touch stream.
        return true;
    }
}
