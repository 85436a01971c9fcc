// Stand-in for the player library's MediaMetadata.Builder: title a, artist b, album c, album artist d, display title e, artwork j ...
package i6;

import android.net.Uri;
import android.os.Bundle;

public final class g1_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public CharSequence d;
    public CharSequence e;
    public CharSequence f;
    public CharSequence g;
    public CharSequence x;
    public CharSequence y;
    public CharSequence z;
    public CharSequence C;
    public CharSequence D;
    public CharSequence E;
    public h2_2 h;
    public h2_2 i;
    public byte[] j;
    public Integer k;
    public Integer m;
    public Integer n;
    public Integer o;
    public Integer r;
    public Integer s;
    public Integer t;
    public Integer u;
    public Integer v;
    public Integer w;
    public Integer A;
    public Integer B;
    public Integer F;
    public Uri l;
    public Boolean p;
    public Boolean q;
    public Bundle G;
}
