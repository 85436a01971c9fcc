// Stand-in for the player library's Format.Builder (internal; fields as the merged code sets them).
package i6;

import java.util.List;

/**
 * Fields start at zero or null here, while Format.Builder starts most numbers at NO_VALUE.
 */
public final class n0_2 {
    public String a;
    public String b;
    public String c;
    public String h;
    public String j;
    public String k;
    public int d;
    public int e;
    public int f;
    public int g;
    public int l;
    public int p;
    public int q;
    public int s;
    public int v;
    public int x;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
    public c7.b_2 i;
    public List m;
    public n6.j_2 n;
    public long o;
    public float r;
    public float t;
    public byte[] u;
    public c8.b_2 w;
}
