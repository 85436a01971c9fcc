// Stand-in for a player-library internal (v6.d_2), named only by merged code: plainest body.
package v6;

public class d_2 {
}
