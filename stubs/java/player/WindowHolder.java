// Stand-in for a player-library internal (the child-source holder of a concatenating source), named only by merged library code.
package player;

import java.util.ArrayList;
import java.util.List;

public final class WindowHolder {
    public final List mediaPeriodIds = new ArrayList();
    public Object uid = new Object();
    public int firstWindowIndex;
}
