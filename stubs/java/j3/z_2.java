// Stand-in for an image-loading library internal (MultiModelLoaderFactory), named only by merged library code: plainest body.
package j3;

public class z_2 {
    public t_2 b(Class modelClass, Class dataClass) {
        return null;
    }
}
