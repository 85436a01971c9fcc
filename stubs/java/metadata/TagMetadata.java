// Stand-in for a player-library internal (metadata.TagMetadata), named only by merged code: plainest body.
package metadata;

public class TagMetadata {
}
