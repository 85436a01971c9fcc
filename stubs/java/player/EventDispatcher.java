// Stand-in for a player-library internal (MediaSourceEventListener.EventDispatcher), named only by merged library code.
package player;

public final class EventDispatcher {
    public Object eventHandler;
}
