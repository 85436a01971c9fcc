// Stand-in for an image-loading library internal (ModelLoader), named only by merged library code: plainest body.
package j3;

public interface t_2 {
}
