// Stand-in for a player-library internal (media.PlaybackComponent), named only by merged code: plainest body.
package media;

public class PlaybackComponent {
}
