// Stand-in for an AndroidX internal (core TypefaceCompatBaseImpl.StyleExtractor: w = weight, y = italic),
// named only by merged library code.
package g0;

public interface m_2 {
    int w(Object font);

    boolean y(Object font);
}
