// Stand-in for a player-library internal (Format.Builder under its readable name), named only by merged library code.
package player;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List initializationData;
}
