// Stand-in for an image-loading library internal (a ModelLoader), named only by merged library code: plainest body.
package k3;

public class a_2 implements j3.t_2 {
    public a_2(Object factory) {
    }
}
