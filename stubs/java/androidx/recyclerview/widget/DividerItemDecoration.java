// Stand-in for androidx.recyclerview.widget.DividerItemDecoration: draws the theme's list divider under each
// item of a vertical list (or after each item of a horizontal one).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    final Drawable divider;
    final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
    }

    /**
     * No space is reserved for the divider here, so it overlaps the next item; androidx adds the
     * divider's size to each item's offsets.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (divider == null || parent.scroller == null) {
            return;
        }
        canvas.save();
        canvas.translate(-parent.scroller.getScrollX(), -parent.scroller.getScrollY());
        for (o1_2 holder : parent.holders) {
            View v = holder.itemView;
            int size = Math.max(1, orientation == 1 ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
            if (orientation == 1) {
                divider.setBounds(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size);
            } else {
                divider.setBounds(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom());
            }
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
