// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (obfuscated q_2).
package androidx.appcompat.widget;

public interface q_2 {
}
