// Stand-in for the palette library's listener told when a palette is ready (obfuscated as p1.f_2).
package p1;

public interface f_2 {
    void f(h_2 palette);
}
