// Stand-in for the player library's Format (internal): keys and defaults as the merged code reads them.
package i6;

public final class o0_2 implements h_2 {
    public static final o0_2 I = new o0_2(new n0_2());
    public static final String J = Integer.toString(0, 36);
    public static final String K = Integer.toString(1, 36);
    public static final String L = Integer.toString(2, 36);
    public static final String M = Integer.toString(3, 36);
    public static final String N = Integer.toString(4, 36);
    public static final String O = Integer.toString(5, 36);
    public static final String P = Integer.toString(6, 36);
    public static final String Q = Integer.toString(7, 36);
    public static final String R = Integer.toString(8, 36);
    public static final String S = Integer.toString(9, 36);
    public static final String T = Integer.toString(10, 36);
    public static final String U = Integer.toString(11, 36);
    public static final String V = Integer.toString(12, 36);
    public static final String W = Integer.toString(13, 36);
    public static final String X = Integer.toString(14, 36);
    public static final String Y = Integer.toString(15, 36);
    public static final String Z = Integer.toString(16, 36);
    public static final String a0 = Integer.toString(17, 36);
    public static final String b0 = Integer.toString(18, 36);
    public static final String c0 = Integer.toString(19, 36);
    public static final String d0 = Integer.toString(20, 36);
    public static final String e0 = Integer.toString(21, 36);
    public static final String f0 = Integer.toString(22, 36);
    public static final String g0 = Integer.toString(23, 36);
    public static final String h0 = Integer.toString(24, 36);
    public static final String i0 = Integer.toString(25, 36);
    public static final String j0 = Integer.toString(26, 36);
    public static final String k0 = Integer.toString(27, 36);
    public static final String l0 = Integer.toString(28, 36);
    public static final String m0 = Integer.toString(29, 36);
    public static final String n0 = Integer.toString(30, 36);
    public static final String o0 = Integer.toString(31, 36);
    /**
     * These fields are mutable in this stub, unlike the library's Format, whose fields are final.
     */
    public String a;
    public String b;
    public String c;
    public String i;
    public String k;
    public String l;
    public int d;
    public int e;
    public int f;
    public int g;
    public int m;
    public int q;
    public int r;
    public int t;
    public int w;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;
    public c7.b_2 j;
    public long p;
    public float s;
    public float u;

    /**
     * The builder is ignored, so every field keeps zero or null. The library's Format copies each
     * builder field into its own.
     */
    public o0_2(n0_2 builder) {
    }
}
