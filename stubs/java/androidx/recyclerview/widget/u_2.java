// Stand-in for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup under its obfuscated name u_2
// (subclasses override c, the span size of a position).
package androidx.recyclerview.widget;

public abstract class u_2 extends GridLayoutManager.SpanSizeLookup {
}
