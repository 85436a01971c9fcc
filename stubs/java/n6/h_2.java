// Stand-in for a player-library internal (n6.h_2), named only by merged code: plainest body.
package n6;

public class h_2 {
}
