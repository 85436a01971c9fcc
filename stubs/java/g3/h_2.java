// Stand-in for an image-loading library internal (ArrayPool: d = get a byte array, h = put it back), named only by merged library code.
package g3;

public class h_2 {
    /**
     * Always a fresh byte array, whatever class is asked for, and h keeps nothing, where the
     * library pool reuses returned arrays.
     */
    public Object d(int size, Class arrayClass) {
        return new byte[size];
    }

    public void h(Object array) {
    }
}
