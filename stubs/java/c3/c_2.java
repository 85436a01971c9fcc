// Stand-in for an image-loading library internal (Encoder: j = encode to a file), named only by merged library code.
package c3;

import java.io.File;

public interface c_2 {
    boolean j(Object data, File file, j_2 options);
}
