// Stand-in for a player-library internal (TsExtractor's reader table), named only by merged library code.
package ts;

import android.util.SparseArray;

public final class TsState {
    public final SparseArray payloadReaders = new SparseArray();
    public int trackCount;
}
