// Stand-in for a player-library internal (MediaItem under its readable name), named only by merged library code: plainest body.
package playback;

public final class MediaEntry {
}
