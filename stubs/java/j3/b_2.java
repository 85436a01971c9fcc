// Stand-in for an image-loading library internal (a ModelLoader), named only by merged library code: plainest body.
package j3;

public class b_2 implements t_2 {
    public b_2(android.content.res.AssetManager assets, a_2 factory) {
    }
}
