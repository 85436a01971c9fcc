// Stand-in for the Firebase global library-version registrar (one shared instance in c).
package bd;

public class c_2 implements g0.m_2 {
    public static c_2 c;

    public c_2(int kind) {
    }

    // Added: the merged font selector (kind 7) and menu-listener holder (b) that k_2 names.
    public Object b;

    public c_2(Object target, int kind) {
        b = target;
    }

    @Override
    public int w(Object font) {
        return 0;
    }

    @Override
    public boolean y(Object font) {
        return false;
    }
}
