// Stand-in for a player-library internal (Player under its readable name), named only by merged library code.
package player;

public interface Player {
}
