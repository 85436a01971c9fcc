// Stand-in for androidx.fragment.app.FragmentTransaction: the base of the back-stack record a_2.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
}
