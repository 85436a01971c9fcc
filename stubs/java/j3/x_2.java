// Stand-in for an image-loading library internal (a ModelLoader), named only by merged library code: plainest body.
package j3;

public class x_2 implements t_2 {
    public x_2(android.content.res.Resources resources, t_2 uriLoader) {
    }
}
