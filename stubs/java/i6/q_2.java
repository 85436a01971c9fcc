// Stand-in for the player library's playback exception (type, cause, error code).
package i6;

public class q_2 extends Exception {
    public final int type;
    public final int errorCode;

    public q_2(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
