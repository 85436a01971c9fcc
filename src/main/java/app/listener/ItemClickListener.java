/*
 * Callback contract that reports a click on an item with its position and a type string.
 */
package app.listener;

public interface ItemClickListener {
    void onItemClick(int position, String type);
}
