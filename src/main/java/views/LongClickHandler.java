package views;

import android.view.View;

/**
 * A long-press handler (ActionDispatcher's side-sheet handle).
 */
public interface LongClickHandler extends View.OnLongClickListener {
}
