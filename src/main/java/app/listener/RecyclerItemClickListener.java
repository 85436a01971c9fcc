/*
 * Watches touches before the RecyclerView handles them and reports a completed single tap over a
 * row. It never consumes the event, so scrolling and the row's own click handling still work.
 */
package app.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Reports a tap on a list row to the callback with the row's adapter position. */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public final ClickCallback callback;
    public final GestureDetector detector;

    public RecyclerItemClickListener(Context context, ClickCallback callback) {
        this.callback = callback;
        // Because onSingleTapUp returns true, detector.onTouchEvent reports true on the finger-up
        // of a tap, so a down event or a move never fires the callback.
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            // getChildAdapterPosition returns NO_POSITION (-1) for a row that is being removed or
            // is not yet laid out, and such taps are ignored.
            if (position >= 0) {
                callback.onItemClick(position);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
