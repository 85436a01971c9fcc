// Stand-in for a player-library internal (an event dispatcher's listener type), named only by merged library code: plainest body.
package events;

public interface PlayerListener {
}
