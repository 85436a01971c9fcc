/*
 * Gives a plain Dialog the look of a bottom sheet. Content is always placed inside one
 * FrameLayout, and each show() makes the window transparent, anchored to the bottom and full
 * width, with its height wrapping the content.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheet.InsetsListener;

/**
 * A song's bottom sheet: a dialog pinned to the bottom edge, full width, whose content sits in
 * container.
 */
public class ActionDialogHolder extends Dialog {

    public final BottomSheetBehavior behavior = new BottomSheetBehavior();
    public final FrameLayout container;
    public InsetsListener insetsListener;

    public ActionDialogHolder(Context context) {
        super(context);
        // Window features must be requested before any content is set, which is why this comes
        // before super.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(context);
        super.setContentView(container);
    }

    @Override
    public void setContentView(View view) {
        // Replacing rather than adding means a second setContentView swaps the sheet's content
        // instead of stacking views.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
