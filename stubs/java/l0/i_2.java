// Stand-in for an AndroidX internal (core FontsContractCompat.FontInfo: a = the font file's URI), named only by merged library code.
package l0;

import android.net.Uri;

public class i_2 {
    public Uri a;
}
