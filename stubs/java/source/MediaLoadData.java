// Stand-in for a player-library internal (source.MediaLoadData), named only by merged code: plainest body.
package source;

public class MediaLoadData {
}
