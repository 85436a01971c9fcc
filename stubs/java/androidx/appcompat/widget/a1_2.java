// Stand-in for an androidx.appcompat.widget callback interface (obfuscated a1_2) that the merged
// libraries.CallbackHolder implements; no member is called through it.
package androidx.appcompat.widget;

public interface a1_2 {
}
