// Stand-in for the template library's SwitchButton checked-change listener (obfuscated as m_2).
package androidx.nemosofts.view;

public interface m_2 {
    void a(boolean checked);
}
