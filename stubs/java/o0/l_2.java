// Stand-in for an AndroidX internal (a core listener whose two callbacks the merged code leaves empty), named only by merged library code.
package o0;

public interface l_2 {
    void g();

    void z();
}
