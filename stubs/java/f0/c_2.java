// Stand-in for a library internal holder (c, d: the image loader's disk-cache provider and pool), named only by
// merged library code: plainest body.
package f0;

public class c_2 {
    public Object c;
    public Object d;
}
