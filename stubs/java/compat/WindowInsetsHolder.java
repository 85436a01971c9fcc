// Stand-in for androidx.core.view.WindowInsetsCompat as the bottom-sheet insets callback passes it along.
package compat;

public class WindowInsetsHolder {
}
