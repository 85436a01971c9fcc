// Stand-in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener (obfuscated v3_2).
package androidx.appcompat.widget;

public interface v3_2 {
}
