// Stand-in for a player-library internal (a function over a cursor row), named only by merged code: plainest body.
package e6;

public interface i_2 {
    Object apply(Object value);
}
