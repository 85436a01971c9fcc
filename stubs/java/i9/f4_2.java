// Stand-in for a Firebase Analytics log channel: writes nothing.
package i9;

public class f4_2 {
    public void b(Object arg1, String message, Object arg2) {
    }

    public void c(Object arg1, String message, Object arg2, Object arg3) {
    }

    public void d(String message) {
    }

    public void e(String message, Object arg) {
    }
}
