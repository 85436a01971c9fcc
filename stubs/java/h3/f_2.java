// Stand-in for an image-loading library internal (a cache keyed for its owner), named only by merged library code: plainest body.
package h3;

public class f_2 {
    public f_2(Object owner) {
    }
}
