// Stand-in for an image-loading library internal (ModelLoaderFactory), named only by merged library code.
package j3;

public interface u_2 {
    t_2 t(z_2 factory);
}
