// Stand-in for an image-loading library internal (UriLoader.LocalUriFetcherFactory), named only by merged library code.
package j3;

import android.net.Uri;

public interface g0_2 {
    d3.e_2 v(Uri uri);
}
