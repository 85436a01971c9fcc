// Stand-in for the sliding-up panel library's SlidingUpPanelLayout: the first child is the main
// content, the second the panel. COLLAPSED shows the panel's top strip (umanoPanelHeight, 68dp by
// default), EXPANDED lets it fill the layout, ANCHORED shows half of it, HIDDEN none of it. The
// drag view follows a vertical drag (DRAGGING) and settles on release.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void a(float slideOffset);

        void b(PanelState newState);
    }

    private final ArrayList<PanelSlideListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private int panelHeight;
    private PanelState state = PanelState.COLLAPSED;
    private float offset;
    private View dragView;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        panelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, getResources().getDisplayMetrics());
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("umanoPanelHeight".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                // A literal value is taken as dp whatever its unit, so "20px" gives 20dp; the
                // library reads it as a proper dimension.
                panelHeight = res != 0 ? getResources().getDimensionPixelSize(res)
                        : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        Float.parseFloat(attrs.getAttributeValue(i).replaceAll("[a-z]", "")), getResources().getDisplayMetrics());
            }
        }
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // Null or DRAGGING is silently ignored here; the library throws IllegalArgumentException
        // for both.
        if (newState == null || newState == PanelState.DRAGGING) {
            return;
        }
        // The panel jumps straight to the new offset, while the library slides it there. ANCHORED
        // is fixed at 0.5, while the library's anchor point can be set and defaults to 1.0.
        moveTo(newState == PanelState.EXPANDED ? 1f : newState == PanelState.ANCHORED ? 0.5f : 0f);
        if (state != newState) {
            state = newState;
            for (PanelSlideListener l : new ArrayList<>(listeners)) {
                l.b(newState);
            }
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setDragView(View view) {
        dragView = view;
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        requestLayout();
        for (PanelSlideListener l : new ArrayList<>(listeners)) {
            l.a(newOffset);
        }
    }

    private int panelTop(int height) {
        if (state == PanelState.HIDDEN) {
            return height;
        }
        return (int) (height - panelHeight - offset * (height - panelHeight));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            int h = i == 0 && state != PanelState.HIDDEN ? height - panelHeight : height;
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(h, 0), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            int top = panelTop(height);
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            downY = ev.getY();
            downOffset = offset;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && underDragView(ev)
                && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int range = getHeight() - panelHeight;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && range > 0) {
            state = PanelState.DRAGGING;
            moveTo(Math.max(0f, Math.min(1f, downOffset + (downY - ev.getY()) / range)));
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // The panel settles by position alone, past halfway expanding and otherwise
            // collapsing; the library also takes account of fling speed and the anchor point.
            setPanelState(offset > 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
        }
        return true;
    }

    private boolean underDragView(MotionEvent ev) {
        View v = dragView != null ? dragView : getChildCount() > 1 ? getChildAt(1) : null;
        if (v == null || state == PanelState.HIDDEN) {
            return false;
        }
        int[] self = new int[2];
        int[] loc = new int[2];
        getLocationOnScreen(self);
        v.getLocationOnScreen(loc);
        float x = ev.getX() + self[0] - loc[0];
        float y = downY + self[1] - loc[1];
        return x >= 0 && x < v.getWidth() && y >= 0 && y < v.getHeight();
    }
}
