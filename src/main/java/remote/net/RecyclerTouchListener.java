/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. The
 * GestureDetector receives events from onInterceptTouchEvent and reports gestures to
 * TapGestureListener, which calls the ClickListener with the touched view and its adapter
 * position.
 */
package remote.net;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

    public GestureDetector gestureDetector;

    /**
     * Callback pair implemented by whoever owns the list, receiving the item view and its adapter
     * position.
     */
    public static interface ClickListener{
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }

    public RecyclerTouchListener(Context context, RecyclerView rView, ClickListener listener){
        gestureDetector = new GestureDetector(context,new TapGestureListener(RecyclerTouchListener.this,rView,listener));
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        // Events that land outside every item view never reach the detector.
        View child = rv.findChildViewUnder(e.getX(),e.getY());
        // The detector returns true when the gesture listener consumes an event, as onSingleTapUp
        // does. A completed tap is then intercepted, and the rest of that touch stream goes to the
        // empty onTouchEvent below.
        if(child!= null && gestureDetector.onTouchEvent(e)){
            return  true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    /**
     * Disallow requests are ignored, so interception stays as decided above.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
