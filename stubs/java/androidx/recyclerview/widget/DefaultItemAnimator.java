// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: items here change without animation.
package androidx.recyclerview.widget;

/**
 * Empty here, so nothing animates; androidx animates item adds, removes, moves and changes.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
