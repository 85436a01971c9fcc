// Stand-in for a player-library internal (l0.i_2), named only by merged code: plainest body.
package l0;

public class i_2 {
}
