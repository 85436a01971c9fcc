// Stand-in for an AndroidX internal (core WindowInsetsCompat.Impl), named only by merged library code: plainest body.
package o0;

public class m2_2 {
    public boolean m() {
        return false;
    }
}
