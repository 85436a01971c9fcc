// Stand-in for a player-library internal (C), named only by merged library code.
package media;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}
