// Stand-in for the player library's MediaItem.ClippingProperties.
package i6;

public final class w0_2 extends v0_2 {
    public static final w0_2 m = new w0_2(new u0_2());

    public w0_2(u0_2 builder) {
        super(builder);
    }
}
