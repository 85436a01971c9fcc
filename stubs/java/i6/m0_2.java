// Stand-in for the player library's illegal-seek/internal cause exception, built with a reason code.
package i6;

public class m0_2 extends RuntimeException {
    public final int reason;

    public m0_2(int reason) {
        this.reason = reason;
    }
}
