// Stand-in for a player-library internal (ListenerSet.Event): one call per listener.
package b8;

public interface i_2 {
    void invoke(Object listener);
}
