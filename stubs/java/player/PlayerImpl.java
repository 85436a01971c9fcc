// Stand-in for a player-library internal (ExoPlayerImpl under its readable name: the metadata the notification reads), named only by merged library code.
package player;

public class PlayerImpl extends BasePlayer {
    public static final int DEFAULT_VALUE = 0;
    public final Metadata mediaMetadata = new Metadata();

    public static final class Metadata {
        public byte[] artworkData;
        public CharSequence displayTitle;
        public CharSequence title;
        public CharSequence artist;
        public CharSequence albumArtist;
    }

    public void verifyThread() {
    }
}
