// Stand-in for the player listener-set event (called once per listener).
package listenerset;

public interface ListenerEvent {
    void invoke(Object listener);
}
