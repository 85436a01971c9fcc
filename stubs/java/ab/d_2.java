// Stand-in for the Play Core review error (error code, status).
package ab;

public class d_2 extends Exception {
    public d_2(int errorCode, int status) {
        super("Review error " + errorCode);
    }
}
