// Stand-in for the Firebase user-agent publisher (library versions and the shared registrar).
package bd;

import java.util.Set;

public class b_2 {
    public b_2(Set libraryVersions, c_2 registrar) {
    }
}
