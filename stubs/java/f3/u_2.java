// Stand-in for an image-loading library internal (EngineJob factory), named only by merged library code: plainest body.
package f3;

public class u_2 {
    public u_2(i3.e_2 a, i3.e_2 b, i3.e_2 c, i3.e_2 d, v e, x_2 f, n0.d_2 g) {
    }
}
