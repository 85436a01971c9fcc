// Stand-in for the player library's MediaItem.ClippingConfiguration.Builder.
package i6;

public final class u0_2 {
    public long a;
    public long b = Long.MIN_VALUE;
    public boolean c;
    public boolean d;
    public boolean e;
}
