// Stand-in for a player-library internal (BasePlayer under its readable name), named only by merged library code.
package player;

public abstract class BasePlayer implements Player {
    /**
     * This always returns true, whereas the library checks the player's available commands.
     */
    public boolean isCommandAvailable(int command) {
        return true;
    }
}
