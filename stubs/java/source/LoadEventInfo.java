// Stand-in for a player-library internal (source.LoadEventInfo), named only by merged code: plainest body.
package source;

public class LoadEventInfo {
}
