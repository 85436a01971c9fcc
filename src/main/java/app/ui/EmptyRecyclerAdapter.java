/*
 * Declares y_2 under a final name with no added members or overrides, so all behaviour comes from
 * y_2.
 */
package app.ui;

import androidx.recyclerview.widget.y_2;

public final class EmptyRecyclerAdapter extends y_2 {
}
