/*
 * Receives the adapter position of a tapped list row from RecyclerItemClickListener.
 */
package app.listener;

public interface ClickCallback {
    void onItemClick(int position);
}
