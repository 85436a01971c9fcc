// Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObserver-like base (obfuscated y_2) that
// app.ui.EmptyRecyclerAdapter extends without adding members.
package androidx.recyclerview.widget;

public class y_2 {
}
