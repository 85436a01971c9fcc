// Stand-in for the Firebase components ComponentFactory (b builds a component from the container).
package ub;

import androidx.appcompat.widget.b4_2;

public interface d_2 {
    Object b(b4_2 container);
}
