// Stand-in for a player-library internal (a renderer's event listener), named only by merged library code: plainest body.
package player;

public interface PlayerEventListener {
}
