// Stand-in for an image-loading library internal (DataRewinder: c = cleanup, n = rewind and get), named only by merged library code.
package d3;

public interface g_2 {
    void c();

    Object n();
}
