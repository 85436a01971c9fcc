// Stand-in for an AndroidX internal (appcompat submenu-open runnable), named only by merged library code: plainest body.
package l;

public class g_2 implements Runnable {
    public g_2(Object owner, h_2 next, q_2 item, o_2 menu, int kind) {
    }

    @Override
    public void run() {
    }
}
