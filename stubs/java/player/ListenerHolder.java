// Stand-in for a player-library internal (a listener entry of an event dispatcher), named only by merged library code.
package player;

public final class ListenerHolder {
    public Object listener;
    public boolean released;
}
