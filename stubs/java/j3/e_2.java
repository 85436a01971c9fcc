// Stand-in for an image-loading library internal (a ModelLoader), named only by merged library code: plainest body.
package j3;

public class e_2 implements t_2 {
    public e_2(Object factory, int kind) {
    }
}
