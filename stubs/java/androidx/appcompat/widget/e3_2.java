// Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener (obfuscated e3_2):
// o = onQueryTextChange, q = onQueryTextSubmit (as their implementers use them).
package androidx.appcompat.widget;

public interface e3_2 {
    boolean o(String newText);

    boolean q(String query);
}
