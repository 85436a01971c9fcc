// Stand-in for the Firebase global library-version registrar (one shared instance in c).
package bd;

public class c_2 {
    public static c_2 c;

    public c_2(int kind) {
    }
}
