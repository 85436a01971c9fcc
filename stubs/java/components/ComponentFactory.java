// Stand-in for the Firebase components ComponentFactory.
package components;

import androidx.appcompat.widget.b4_2;

public interface ComponentFactory {
    Object createComponent(b4_2 container);
}
