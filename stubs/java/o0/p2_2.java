// Stand-in for an AndroidX internal (core WindowInsetsCompat: a = its implementation), named only by merged library code.
package o0;

public class p2_2 {
    public m2_2 a = new m2_2();

    public int e() {
        return 0;
    }
}
