// Stand-in for the Play Core review request task: never run here (the review service has no connection).
package sa;

import ab.h_2;
import xa.d_2;

public class e_2 implements Runnable {
    public e_2(d_2 service, h_2 source, h_2 completionSource, int kind) {
    }

    @Override
    public void run() {
    }
}
