// Stand-in for an image-loading library internal (a ModelLoader), named only by merged library code: plainest body.
package j3;

public class h0_2 implements t_2 {
    public h0_2(Object factory) {
    }
}
